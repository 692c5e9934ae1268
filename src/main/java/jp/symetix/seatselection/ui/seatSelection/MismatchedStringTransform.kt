/*
 * Returns its input string unchanged as a CharSequence and adds no styling.
 */
package jp.symetix.seatselection.ui.seatSelection

object MismatchedStringTransform : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        return it
    }
}
