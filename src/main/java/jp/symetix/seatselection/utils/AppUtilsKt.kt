/*
 * Small view, context, fragment and text helpers for the seat-selection screens. The margin
 * helpers go through margin, which keeps every side that is not passed. The theme-mode helpers
 * resolve an attribute to a resource id with getTextColorBasedOnMode, then load a colour or
 * drawable from it. takeLimitLine and takeFromLine both split on newlines, so the same count n
 * cuts a text into its first n lines and the rest.
 */
@file:JvmName("AppUtilsKt")

package jp.symetix.seatselection.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.text.DecimalFormat
import jp.symetix.seatselection.R
import org.slf4j.Logger
import org.slf4j.LoggerFactory

val Any.logger: Logger
    get() = LoggerFactory.getLogger(javaClass)

fun View.click(onClick: () -> Unit) = setOnClickListener { onClick() }

/**
 * A null side keeps its current margin; nothing changes when layoutParams are not
 * MarginLayoutParams.
 */
fun View.margin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
        params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
        // Reassigning layoutParams requests a new layout, so the changed margins take effect.
        layoutParams = params
    }
}

/**
 * Top margin of [marginTop], which holds the default status bar height; the device's own status
 * bar height replaces it.
 */
fun View.marginTopIncludeStatusBar(marginTop: Int) {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val default = resources.getDimensionPixelSize(R.dimen.edsdk_default_status_bar_height)
    // The if expression adds only the device height: with marginTop 80, default 24 and device 30
    // the margin is 86; without the system dimen it is 56.
    margin(top = marginTop - default + if (id > 0) resources.getDimensionPixelSize(id) else 0)
}

fun replaceFragment(fragmentManager: FragmentManager, @IdRes containerId: Int, fragment: Fragment, tag: String?) {
    // commit runs asynchronously and throws if the host's state is already saved.
    fragmentManager.beginTransaction().replace(containerId, fragment, tag).commit()
}

fun Fragment.longToast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()

/** 1234567 gives "1,234,567". */
fun Int.toDecimalFormat(): String = DecimalFormat("#,###").format(this)

/** The colour resource that the theme attribute [attr] points to. */
@ColorRes
fun View.getTextColorBasedOnMode(@AttrRes attr: Int): Int =
    TypedValue().also { context.theme.resolveAttribute(attr, it, true) }.resourceId

fun View.applyBackgroundColorBasedOnMode(@AttrRes attr: Int) =
    setBackgroundColor(ContextCompat.getColor(context, getTextColorBasedOnMode(attr)))

/**
 * Both this function and the extension compile to static methods taking a View and an int, so the
 * Java name keeps them apart.
 */
@JvmName("applyBackgroundColorBasedOnModeOf")
fun applyBackgroundColorBasedOnMode(view: View, @AttrRes attr: Int) = view.applyBackgroundColorBasedOnMode(attr)

fun TextView.applyTextColorBasedOnMode(@AttrRes attr: Int) =
    setTextColor(ContextCompat.getColor(context, getTextColorBasedOnMode(attr)))

fun ImageView.applyDrawableBasedOnMode(@AttrRes attr: Int) =
    setImageDrawable(ContextCompat.getDrawable(context, getTextColorBasedOnMode(attr)))

/**
 * Null, zero and negative values give false; 3 gives true.
 */
fun Int?.toBoolean(): Boolean = this?.let { it > 0 } ?: false

fun String.takeLimitLine(firstNumberLine: Int): String {
    return try {
        val lines = this.split("\n")
        // "a\nb\nc".takeLimitLine(2) gives "a\nb"; a negative count throws inside take and gives
        // "".
        if (lines.size > firstNumberLine) lines.take(firstNumberLine).joinToString("\n")
        else this
    } catch (e: Exception) {
        ""
    }
}

fun String.takeFromLine(startIndexLine: Int): String {
    return try {
        val lines = this.split("\n")
        // "a\nb\nc".takeFromLine(2) gives "c"; an index past the line count or below zero throws
        // and gives "".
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
        // Any failure of the package lookup falls back to the app_name string.
        this.getString(R.string.app_name)
    }
}

// Walks the ContextWrapper chain until the hosting Activity is found.
fun Context.getActivity(): Activity? {
    var context: Context? = this
    while (true) {
        if (context == null) return null
        if (context is Activity) return context
        // A context that is neither an Activity nor a ContextWrapper becomes null, ending the walk
        // with null.
        context = (context as? ContextWrapper)?.baseContext
    }
}
