package jp.symetix.sdk.utils

import android.text.Layout
import android.text.StaticLayout
import android.widget.TextView

/**
 * A text cut in two: the part always shown and the part shown when expanded, with the heights of
 * the shown part and of the whole text.
 */
data class PairDescription(
    val visibleContent: String,
    val hideContent: String,
    val visibleTextHeight: Int,
    val fullTextHeight: Int
)

private const val VISIBLE_LINES = 2

/**
 * Lays content out at maxWidth with this view's text paint: its first two lines are the visible
 * part, the rest is hidden.
 */
fun TextView.getPairTicketDescription(content: String, maxWidth: Int): PairDescription {
    val layout = StaticLayout.Builder.obtain(content, 0, content.length, paint, maxWidth.coerceAtLeast(1))
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
        .build()
    if (layout.lineCount <= VISIBLE_LINES) {
        return PairDescription(content, "", layout.height, layout.height)
    }
    val end = layout.getLineEnd(VISIBLE_LINES - 1)
    return PairDescription(
        content.substring(0, end).trimEnd('\n'),
        content.substring(end).trimStart('\n'),
        layout.getLineBottom(VISIBLE_LINES - 1),
        layout.height
    )
}
