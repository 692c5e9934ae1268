package jp.symetix.gsdk.utils

import android.content.res.Resources

object ScreenUtils {

    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
