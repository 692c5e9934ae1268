package jp.symetix.seatselection.ui.widget

/** Snaps the seat-type list so that a row's top sits at the list top. */
class SeatTypeListStartSnapHelper : StartSnapHelper()
