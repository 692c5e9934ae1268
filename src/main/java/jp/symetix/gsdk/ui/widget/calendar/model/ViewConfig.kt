/*
 * Holds the layouts and fixed day-cell size used to build each month page; null layouts are
 * skipped, and the divider defaults to a line.
 */
package jp.symetix.gsdk.ui.widget.calendar.model

import android.util.Size

import androidx.annotation.LayoutRes

import jp.symetix.gsdk.R

data class ViewConfig(
    @LayoutRes val monthHeaderRes: Int,
    @LayoutRes val dayViewRes: Int,
    @LayoutRes val eventListViewRes: Int?,
    @LayoutRes val emptyViewRes: Int?,
    @LayoutRes val errorViewRes: Int?,
    @LayoutRes val loadingViewRes: Int?,
    @LayoutRes val dividerRes: Int? = R.layout.gsdk_lib_line_divider,
    val dayViewSize: Size
)
