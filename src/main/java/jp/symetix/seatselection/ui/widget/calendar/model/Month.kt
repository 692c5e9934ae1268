package jp.symetix.seatselection.ui.widget.calendar.model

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

    /**
     * The caller decides leapYear; only FEBRUARY depends on it.
     */
    fun length(leapYear: Boolean): Int {
        return when (this) {
            FEBRUARY -> if (leapYear) 29 else 28
            APRIL, JUNE, SEPTEMBER, NOVEMBER -> 30
            else -> 31
        }
    }

    companion object {
        /**
         * values() returns a new array on each call, so it is cached once.
         */
        private val VALUES = values()

        /**
         * Obtains an instance of `Month` from an `int` value.
         *
         * @param month  the month-of-year to represent, from 1 (January) to 12 (December)
         * @return the month-of-year, not null
         * @throws RuntimeException if the month is invalid
         */
        fun of(month: Int): Month {
            // Values outside 1..12, such as 0 or 13, throw here. Month 1 maps to index 0, JANUARY.
            if (month !in 1..12) throw RuntimeException("Invalid value for MonthOfYear: $month")
            return VALUES[month - 1]
        }
    }
}
