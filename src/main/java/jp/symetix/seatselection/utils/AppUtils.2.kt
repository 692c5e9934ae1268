package jp.symetix.seatselection.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import jp.symetix.seatselection.R

/**
 * Null, zero and negative values all give false; only a positive count is true.
 */
fun Int?.toBoolean(): Boolean = this?.let { it > 0 } ?: false

/**
 * Keeps the first lines, e.g. "a\nb\nc" with 2 gives "a\nb"; a negative count throws inside and
 * yields "".
 */
fun String.takeLimitLine(firstNumberLine: Int): String {
    return try {
        val lines = this.split("\n")
        if (lines.size > firstNumberLine) lines.take(firstNumberLine).joinToString("\n")
        else this
    } catch (e: Exception) {
        ""
    }
}

/**
 * Drops leading lines, e.g. "a\nb\nc" from 1 gives "b\nc"; an index past the line count or
 * negative yields "".
 */
fun String.takeFromLine(startIndexLine: Int): String {
    return try {
        val lines = this.split("\n")
        lines.subList(startIndexLine, lines.size).joinToString("\n")
    } catch (e: Exception) {
        ""
    }
}

fun Context.getApplicationName(): String {
    return try {
        val packageName = packageName
        val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(packageName, 0)
        packageManager.getApplicationLabel(applicationInfo).toString()
    } catch (ex: Exception) {
        // Falls back to the bundled app_name string if the label lookup fails.
        this.getString(R.string.app_name)
    }
}

// Walks the ContextWrapper chain until the hosting Activity is found.
fun Context.getActivity(): Activity? {
    var context: Context? = this
    while (true) {
        if (context == null) return null
        if (context is Activity) return context
        // A context that is neither an Activity nor a ContextWrapper becomes null and ends the
        // walk.
        context = (context as? ContextWrapper)?.baseContext
    }
}
