/*
 * Declares a callback invoked with an integer position on scroll.
 */
package jp.symetix.seatselection.interfaces

interface OnScrollListener {
    fun onScroll(position: Int)
}
