package jp.symetix.sdk.utils

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import jp.symetix.sdk.R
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
 * Top margin of height, a header height that holds the default status bar height; the device's
 * own status bar height replaces it.
 */
fun View.marginTopIncludeStatusBar(height: Int) {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBar = if (id > 0) resources.getDimensionPixelSize(id) else 0
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = height - resources.getDimensionPixelSize(R.dimen.edsdk_default_status_bar_height) + statusBar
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

/**
 * Text colour from the theme's attr (light or dark theme).
 */
fun TextView.applyTextColorBasedOnMode(attr: Int) {
    setTextColor(ContextCompat.getColor(context, getTextColorBasedOnMode(context, attr)))
}

fun View.getCompatColorBasedOnMode(attr: Int): Int = ContextCompat.getColor(context, getTextColorBasedOnMode(context, attr))

/**
 * size plus the status bar's height.
 */
fun Context.getSizeIncludeStatusBar(size: Int): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return size + if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/**
 * Null, zero and negatives are false; only positive values are true.
 */
fun Int?.toBoolean(): Boolean = this != null && this > 0
