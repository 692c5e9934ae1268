package jp.symetix.sdk.utils

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * A click listener that lets one click through per half second.
 */
fun View.click(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= 500) {
            lastClick = now
            action(it)
        }
    }
}

/**
 * Top margin of height plus the status bar's height.
 */
fun View.marginTopIncludeStatusBar(height: Int) {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBar = if (id > 0) resources.getDimensionPixelSize(id) else 0
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = height + statusBar
        layoutParams = it
    }
}

/**
 * The colour resource id that the theme's attr names (for the light or dark theme in use).
 */
fun getTextColorBasedOnMode(context: Context, attr: Int): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return value.resourceId
}

fun Any.getLogger(): Logger = LoggerFactory.getLogger(javaClass)
