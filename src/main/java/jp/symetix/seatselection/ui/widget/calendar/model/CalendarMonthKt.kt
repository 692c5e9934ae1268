package jp.symetix.seatselection.ui.widget.calendar.model
