/*
 * Screen width from the given context; dp to px uses the system display density.
 */
package jp.symetix.seatselection.utils

import android.content.Context
import android.content.res.Resources

object ScreenUtils {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
