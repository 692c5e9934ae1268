package jp.symetix.gsdk.ui.widget.calendar.model

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

class CalendarExtTest {

    /** On the 31st, asking for a 30-day month gives that month, not the next. */
    @Test
    fun aMonthShorterThanTodayStaysThatMonth() {
        val calendar = Calendar.getInstance().apply { set(2026, Calendar.JANUARY, 31) }
        assertEquals(MonthYear(11, 2026), calendar.toMonthYearByMonth(11))
    }
}
