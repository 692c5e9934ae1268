/*
 * Maps status strings to sale-status constants; lookup returns null for a null or unrecognised
 * string.
 */
package jp.symetix.seatselection.core.model.entity

// 販売ステータス
enum class SaleStatus(
    val status: String,
) {
    ON_SALE_NORMAL("enough"),
    ON_SALE_REMAINING("little"),
    SOLD_OUT("sold_out");

    companion object {
        fun saleStatusOfCode(code: String?) = values().find { it.status == code }
    }
}
