/*
 * Pairs a sale with the deep areas nested under it.
 */
package jp.symetix.seatselection.core.model.entity.deep

import jp.symetix.seatselection.core.model.entity.SSSale

data class SSDeepSale(
    var sale: SSSale,
    val areas: List<SSDeepArea>
)
