/*
 * Maps sale status strings to constants; saleOfValue returns null when no value matches exactly.
 */
package jp.symetix.seatselection.core.model.response

enum class SaleModelStatus(val value: String) {
    ON_SALE("on_sale"),
    BEFORE_SALE("before_sale"),
    END_SALE("end_sale");

    companion object {
        fun saleOfValue(value: String) = values().firstOrNull { it.value == value }
    }
}
