/*
 * Holds one seat record read from JSON through Moshi field names and converts it into entity
 * objects. getSeat builds an SSSeat from the flat fields. getListRegulation turns the optional
 * regulation list into SSRegulation objects tagged with a seat id that the caller supplies,
 * because the record itself carries no such id.
 */
package jp.symetix.seatselection.core.model.response

import com.squareup.moshi.Json
import jp.symetix.seatselection.core.model.entity.SSRegulation
import jp.symetix.seatselection.core.model.entity.SSSeat

data class SeatApi(
    @Json(name = "display_block_id") val displayBlockId: String,
    @Json(name = "display_block_name") val displayBlockName: String,
    @Json(name = "sale_block_id") val saleBlockId: String,
    @Json(name = "sale_block_name") val saleBlockName: String,
    @Json(name = "seat_area_id") val seatAreaId: String,
    @Json(name = "seat_area_name") val seatAreaName: String,
    @Json(name = "attr_1_id") val attr1Id: String,
    @Json(name = "attr_1_name") val attr1Name: String?,
    @Json(name = "attr_2_id") val attr2Id: String,
    @Json(name = "attr_2_name") val attr2Name: String?,
    @Json(name = "attr_3_id") val attr3Id: String,
    @Json(name = "attr_3_name") val attr3Name: String?,
    @Json(name = "attr_4_id") val attr4Id: String,
    @Json(name = "attr_4_name") val attr4Name: String?,
    @Json(name = "seat_num") val seatNum: Int,
    @Json(name = "row") val row: Int,
    @Json(name = "regulations") val regulations: List<RegulationApi>? = null
) {
    /**
     * Copies every field except regulations. Only seatAreaName is trimmed, so " Area A " becomes
     * "Area A", while the other names keep any surrounding whitespace.
     */
    fun getSeat(): SSSeat {
        return SSSeat(
            displayBlockId = displayBlockId,
            displayBlockName = displayBlockName,
            saleBlockId = saleBlockId,
            saleBlockName = saleBlockName,
            seatAreaId = seatAreaId,
            seatAreaName = seatAreaName.trim(),
            attr1Id = attr1Id,
            attr1Name = attr1Name,
            attr2Id = attr2Id,
            attr2Name = attr2Name,
            attr3Id = attr3Id,
            attr3Name = attr3Name,
            attr4Id = attr4Id,
            attr4Name = attr4Name,
            seatNum = seatNum,
            row = row
        )
    }

    fun getListRegulation(seatId: String): List<SSRegulation>? {
        // Returns null, not an empty list, when the JSON had no regulations. An empty array gives
        // an empty list.
        return regulations?.map {
            SSRegulation(
                saleId = it.saleId,
                isSeatSelection = it.isSeatSelection,
                seatId = seatId
            )
        }
    }
}
