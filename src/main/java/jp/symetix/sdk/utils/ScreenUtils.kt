/*
 * Converts dp to pixels with the system display density, and reads the screen's pixel width and
 * height from a context's resources.
 */
package jp.symetix.sdk.utils

import android.content.Context
import android.content.res.Resources

object ScreenUtils {
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
