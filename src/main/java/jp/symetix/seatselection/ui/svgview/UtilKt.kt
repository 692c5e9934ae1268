/*
 * Helpers that turn Android color resources and theme attributes into "#rrggbb" strings, including
 * a seat-block color chosen by whether the sale allows seat selection.
 */
@file:JvmName("UtilKt")

package jp.symetix.seatselection.ui.svgview

import android.content.Context
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import jp.symetix.seatselection.R
import jp.symetix.seatselection.ui.seatSelection.adapter.SeatTypeItem

fun SeatTypeItem.getColorHexOfBlocksBasedOnSale(context: Context): String {
    return getColorHexString(
        context, when {
            deepSale.sale.isSeatSelection -> {
                R.color.sssdk_block_seat_selectable
            }
            else -> {
                R.color.sssdk_block_seat_buy_on_web
            }
        }
    )
}

fun getColorHexString(context: Context, @ColorRes colorRes: Int): String {
    // Masking with 0x00ffffff drops the alpha byte and %06x zero-pads the rest, so 0xFF00AA33
    // becomes "#00aa33".
    return String.format(
        "#%06x",
        ContextCompat.getColor(context, colorRes) and 0x00ffffff
    )
}

@ColorRes
fun getColorByThemeAttr(context: Context, @AttrRes attr: Int) = TypedValue().also {
    // Passing true follows attribute references, so resourceId names the final resource.
    context.theme.resolveAttribute(attr, it, true)
}.resourceId

fun getColorHexStringFromAttr(context: Context, @AttrRes attr: Int): String {
    val colorRes = getColorByThemeAttr(context, attr)
    return getColorHexString(context, colorRes)
}
