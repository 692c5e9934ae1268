/*
 * Moshi decodes an event's JSON into this class, and its methods split it into entity objects.
 * Each entity carries the event id, so the pieces can be linked back to the event.
 */
package jp.symetix.seatselection.core.model.response

import com.squareup.moshi.Json
import jp.symetix.seatselection.core.model.entity.SSEvent
import jp.symetix.seatselection.core.model.entity.SSEventGradeTypes
import jp.symetix.seatselection.core.model.entity.SSEventSale

data class EventResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "date")
    val date: String,
    @Json(name = "time")
    val time: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "visitor_id")
    val visitorId: String? = null,
    @Json(name = "grade_types")
    val gradeTypes: List<String>? = null,
    @Json(name = "sale")
    val sale: GiantSaleApi? = null,
    @Json(name = "venue")
    val venue: GiantVenueApi? = null
) {
    /**
     * Only the venue name is kept; a missing venue gives a null name.
     */
    fun getEvent() = SSEvent(
        id,
        date,
        time,
        url,
        visitorId,
        venue?.name
    )

    /**
     * Returns null when the JSON had no sale block; otherwise copies its date, time and status
     * fields.
     */
    fun getEventSale() = sale?.let {
        SSEventSale(
            id,
            it.gaDate,
            it.gaTime,
            it.status,
            it.statusMessage
        )
    }

    fun getEventGradeTypes(): List<SSEventGradeTypes> {
        // Makes one entry per grade string, so ["A","B"] gives two entries that share this id;
        // null gives an empty list.
        return gradeTypes?.map { grade ->
            SSEventGradeTypes(id, grade)
        } ?: emptyList()
    }
}
