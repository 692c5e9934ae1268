package jp.symetix.gsdk.core.repository

import jp.symetix.gsdk.ui.widget.calendar.model.MonthYear

/**
 * Object form lets this conversion be passed wherever a (MonthYear) -> CharSequence is expected.
 * It gives the month key of the seat selection event cache, year and month unpadded: "2024-3".
 */
internal object FetchListEventMonthYear : (MonthYear) -> CharSequence {
    override fun invoke(it: MonthYear): CharSequence {
        return "${it.year}-${it.month}"
    }
}
