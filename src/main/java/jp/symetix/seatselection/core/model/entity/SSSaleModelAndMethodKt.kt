@file:JvmName("SSSaleModelAndMethodKt")

package jp.symetix.seatselection.core.model.entity

import jp.symetix.seatselection.core.model.response.SaleModelStatus

/**
 * Convert [DeepSaleModelAndMethod] list to [SSSaleModelAndMethod] list.
 */
fun List<DeepSaleModelAndMethod>.toSSSaleModelAndMethods(): List<SSSaleModelAndMethod> {
    // A method with no models yields no pairs.
    return this.map { deepSaleMethodModel ->
        deepSaleMethodModel.saleModels.map { saleModel ->
            SSSaleModelAndMethod(deepSaleMethodModel.saleMethod, saleModel)
        }
    }.flatten()
}

/**
 * Confirm if the selected item is on Web selection or not.
 */
fun SSSaleModelAndMethod.isWebSelection(): Boolean {
    val status =
        SaleModelStatus.saleOfValue(saleModel.status)
    // Seat selection is only offered when it is enabled and the sale is on; anything else falls
    // back to web.
    return !saleModel.isSeatSelection || status != SaleModelStatus.ON_SALE
}
