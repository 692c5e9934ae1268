@file:JvmName("ViewUtils")

package jp.symetix.gsdk.utils

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import jp.symetix.gsdk.R
import jp.symetix.gsdk.ui.base.CustomBackPressFragment

fun View.click(action: () -> Unit) {
    setOnClickListener { action() }
}

fun replaceFragment(
    fragmentManager: FragmentManager,
    @IdRes containerId: Int,
    fragment: Fragment,
    tag: String?
) {
    fragmentManager.beginTransaction()
        .replace(containerId, fragment, tag)
        .commit()
}

/**
 * The header height holds the default status bar height; the device's own height replaces it.
 */
fun View.marginTopIncludeStatusBar(headerHeight: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = headerHeight -
                resources.getDimensionPixelSize(R.dimen.edsdk_default_status_bar_height) +
                StyleUtils.getDeviceStatusBarHeight(context)
        layoutParams = it
    }
}

/**
 * The colour the current theme (member grade, dark or light mode) gives to the attribute.
 */
fun View.getColorBasedOnMode(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

/**
 * The colour resource the current theme gives to the attribute.
 */
fun getTextColorBasedOnMode(view: View, @AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    view.context.theme.resolveAttribute(attr, typedValue, true)
    return typedValue.resourceId
}

fun View.applyBackgroundColorBasedOnMode(@AttrRes attr: Int) {
    setBackgroundColor(getColorBasedOnMode(attr))
}

fun TextView.applyTextColorBasedOnMode(@AttrRes attr: Int) {
    setTextColor(getColorBasedOnMode(attr))
}

fun NavHostFragment.getCurrentCustomBackPressFragment(): CustomBackPressFragment? =
    childFragmentManager.primaryNavigationFragment as? CustomBackPressFragment
