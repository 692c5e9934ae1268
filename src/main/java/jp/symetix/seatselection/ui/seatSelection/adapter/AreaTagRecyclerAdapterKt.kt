/*
 * Gives a tab's label: a string resource for the All entry and the area's own name for each Child.
 */
@file:JvmName("AreaTagRecyclerAdapterKt")

package jp.symetix.seatselection.ui.seatSelection.adapter

import android.content.Context
import jp.symetix.seatselection.R

fun AreaItem.getTitle(context: Context): String = if (this is AreaItem.All) {
    context.getString(R.string.sssdk_area_all_title)
} else {
    (this as AreaItem.Child).area.name
}
