/*
 * Mutable text, backgrounds and arrow icon that MainHeaderView hands to its layout bindings.
 */
package jp.symetix.gsdk.ui.widget.header

import android.graphics.drawable.Drawable
import jp.symetix.gsdk.R

data class HeaderStyle(
    var title: String,
    var subTitle: String,
    var mainBgDrawable: Drawable,
    var bgDrawable: Drawable,
    var iconArrow: Int = R.drawable.gsdk_arrow_bottom
)
