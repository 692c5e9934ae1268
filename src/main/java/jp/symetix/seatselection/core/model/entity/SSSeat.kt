package jp.symetix.seatselection.core.model.entity

/**
 * A data class for holding the seat's information.
 */
data class SSSeat(
    val displayBlockId: String,
    val displayBlockName: String?,
    val saleBlockId: String,
    val saleBlockName: String,
    val seatAreaId: String,
    val seatAreaName: String,
    val attr1Id: String,
    val attr1Name: String?,
    val attr2Id: String,
    val attr2Name: String?,
    val attr3Id: String,
    val attr3Name: String?,
    val attr4Id: String,
    val attr4Name: String?,
    val seatNum: Int,
    val row: Int,
    // Default id is built from the block, attribute 4, row and seat number.
    val id: String = "Seat-${displayBlockId}-${saleBlockId}-${attr4Id}-${row}-${seatNum}"
)
