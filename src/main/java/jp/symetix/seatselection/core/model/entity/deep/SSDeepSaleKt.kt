/*
 * Returns the first entry whose sale originId equals saleId, or null if none.
 */
package jp.symetix.seatselection.core.model.entity.deep

fun List<SSDeepSale>.getStrongSale(saleId: String): SSDeepSale? {
    for (index in this.indices) {
        val item = this[index]
        if (item.sale.originId == saleId) {
            return item
        }
    }
    return null
}
