package jp.symetix.gsdk.core.repository

import jp.symetix.gsdk.ui.widget.calendar.model.MonthYear

/**
 * Object form lets this conversion be passed wherever a (MonthYear) -> CharSequence is expected.
 */
internal object FetchListEventMonthYear : (MonthYear) -> CharSequence {
    override fun invoke(it: MonthYear): CharSequence {
        return it.toStringQuery()
    }
}
