/*
 * Pairs a month with a selection flag that the adapter changes in place.
 */
package jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater

import jp.symetix.gsdk.ui.widget.calendar.model.MonthYear

internal data class MonthYearItem(
    val monthYear: MonthYear,
    var isSelected: Boolean
)
