/*
 * Holds the layout resource ids for the month header, day, event list, divider and optional empty
 * views, plus the size of day views.
 */
package jp.symetix.seatselection.ui.widget.calendar.model

import android.util.Size
import androidx.annotation.LayoutRes

import jp.symetix.seatselection.R

data class ViewConfig(
    @LayoutRes val monthHeaderRes: Int,
    @LayoutRes val dayViewRes: Int,
    @LayoutRes val eventListViewRes: Int,
    @LayoutRes val emptyViewRes: Int?,
    @LayoutRes val dividerRes: Int = R.layout.sssdk_lib_line_divider,
    val dayViewSize: Size
)
