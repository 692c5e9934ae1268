/*
 * Names the twelve months, maps a 1-based month number to one, and gives its day count, where
 * February depends on a leap-year flag.
 */
package jp.symetix.gsdk.ui.widget.calendar.model

enum class Month {
    JANUARY,
    FEBRUARY,
    MARCH,
    APRIL,
    MAY,
    JUNE,
    JULY,
    AUGUST,
    SEPTEMBER,
    OCTOBER,
    NOVEMBER,
    DECEMBER;

    companion object {
        private val VALUES = values()

        /**
         * Numbers outside 1..12, including 0, throw a RuntimeException.
         */
        fun of(month: Int) =
            when (month) {
                in 1..12 -> VALUES[month - 1]
                else -> throw  RuntimeException("Invalid value for MonthOfYear: $month")
            }

    }

    fun length(leapYear: Boolean) =
        when (this) {
            FEBRUARY -> if (leapYear) 29 else 28
            APRIL, JUNE, SEPTEMBER, NOVEMBER -> 30
            else -> 31
        }

}
