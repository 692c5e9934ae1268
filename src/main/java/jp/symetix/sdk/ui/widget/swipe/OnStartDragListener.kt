package jp.symetix.sdk.ui.widget.swipe

/**
 * The same interface as seat selection's OnStartDragListener.
 */
typealias OnStartDragListener = jp.symetix.seatselection.ui.widget.swipe.OnStartDragListener
