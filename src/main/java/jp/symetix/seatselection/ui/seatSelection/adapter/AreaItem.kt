/*
 * Models area tab entries: one All entry or one per area, each with a mutable selection flag.
 */
package jp.symetix.seatselection.ui.seatSelection.adapter

import jp.symetix.seatselection.core.model.entity.SSArea

sealed class AreaItem {
    abstract var isSelected: Boolean

    data class All(override var isSelected: Boolean) : AreaItem()
    data class Child(override var isSelected: Boolean, val area: SSArea) : AreaItem()
}
