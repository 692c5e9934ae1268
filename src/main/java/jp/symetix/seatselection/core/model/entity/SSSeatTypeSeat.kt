package jp.symetix.seatselection.core.model.entity

/**
 * 座種-席レコードエンティティ
 *
 * @property id エンティティID [ 座種ID-席ID ]
 * @property seatTypeId 座種ID
 * @property seatId 席ID
 */
data class SSSeatTypeSeat(
    val seatTypeId: String,
    val seatId: String
) {
    /**
     * Not in the equality check because it is declared in the body, and fixed from the IDs at
     * construction.
     */
    var id: String = "${seatTypeId}-${seatId}"
}
