/*
 * Maps sale-status strings to constants; saleStatusOf matches exactly and returns null for null or
 * unknown strings.
 */
package jp.symetix.gsdk.ui.widget.viewEventStatusInfor

internal enum class GiantsSaleStatus(val statusName: String) {
    BEFORE_SALE("before_sale"),
    ON_SALE("on_sale"),
    GAME_END("game_end"),
    PREPARING("preparing");

    companion object {
        fun saleStatusOf(statusName: String?): GiantsSaleStatus? {
            return values().find { it.statusName == statusName }
        }
    }
}
