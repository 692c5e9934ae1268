/*
 * Bundles the texts, backgrounds and arrow icon a header shows; the arrow has a default drawable.
 */
package jp.symetix.seatselection.ui.widget.header

import android.graphics.drawable.Drawable

import jp.symetix.seatselection.R

data class HeaderStyle(
    var title: String,
    var subTitle: String,
    var mainBgDrawable: Drawable,
    var bgDrawable: Drawable,
    var iconArrow: Int = R.drawable.sssdk_arrow_bottom
)
