package jp.symetix.seatselection.ui.seatSelection.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.symetix.seatselection.core.model.entity.SSSaleModelAndMethod

/** A row of the sale choice sheet: a group header or one sale. */
sealed class SaleItem {
    data class SaleHeader(@DrawableRes val drawRes: Int, @StringRes val titleRes: Int, @StringRes val descriptionRes: Int) : SaleItem()

    data class SaleChild(val ssSaleModelAndMethod: SSSaleModelAndMethod, val isSelected: Boolean) : SaleItem()
}
