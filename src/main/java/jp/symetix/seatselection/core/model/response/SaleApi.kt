/*
 * Moshi binds the API's snake_case sale keys to camelCase properties here. getSale copies every
 * sale field into an SSSale entity and adds a seat type id from the caller, while getListArea
 * returns the nested seat areas unchanged.
 */
package jp.symetix.seatselection.core.model.response

import com.squareup.moshi.Json

import jp.symetix.seatselection.core.model.entity.SSSale

data class SaleApi(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "is_seat_selection") val isSeatSelection: Boolean,
    @Json(name = "start_date") val startDate: String,
    @Json(name = "start_time") val startTime: String,
    @Json(name = "end_date") val endDate: String,
    @Json(name = "end_time") val endTime: String,
    @Json(name = "quantity_upper_limit") val quantityUpperLimit: Int,
    @Json(name = "quantity_lower_limit") val quantityLowerLimit: Int,
    @Json(name = "sale_method") val saleMethod: String,
    @Json(name = "url") val url: String,
    @Json(name = "areas") val areas: List<SeatAreaApi>
) {

    fun getListArea(): List<SeatAreaApi> {
        return areas
    }

    /**
     * The caller must supply the seat type id because this class has no such field; it goes second
     * in the SSSale constructor, right after the sale id.
     */
    fun getSale(seatTypeId: String): SSSale {
        return SSSale(this.id, seatTypeId, this.name, this.isSeatSelection,
            this.startDate, this.startTime, this.endDate, this.endTime,
            this.quantityUpperLimit, this.quantityLowerLimit,
            this.saleMethod, this.url)
    }
}
