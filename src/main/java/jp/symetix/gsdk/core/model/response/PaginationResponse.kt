/*
 * Unwraps the top-level JSON data field into any payload type T.
 */
package jp.symetix.gsdk.core.model.response

import com.squareup.moshi.Json

class PaginationResponse<T>(@Json(name = "data") val data: T)
