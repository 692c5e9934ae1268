/*
 * Listener interface reporting a scroll as a single integer position.
 */
package jp.symetix.gsdk.interfaces

interface OnScrollListener {
    fun onScroll(position: Int)
}
