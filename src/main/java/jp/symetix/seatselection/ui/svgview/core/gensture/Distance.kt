/*
 * A mutable x/y offset that can be copied from another and reports whether it is nonzero.
 */
package jp.symetix.seatselection.ui.svgview.core.gensture

data class Distance(
    var dx: Float,
    var dy: Float
) {
    val isChanged: Boolean get() = dx != 0f || dy != 0f

    fun set(distance: Distance) {
        dx = distance.dx
        dy = distance.dy
    }
}
