package jp.symetix.gsdk.ui.widget.calendar.model
