/*
 * Generic wrapper for a JSON payload nested under the data key.
 */
package jp.symetix.seatselection.core.model.response

import com.squareup.moshi.Json

class ResultsResponse<T>(
    @Json(name = "data")
    val data: T
)
