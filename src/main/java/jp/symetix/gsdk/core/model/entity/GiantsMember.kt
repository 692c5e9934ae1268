package jp.symetix.gsdk.core.model.entity

import com.squareup.moshi.Json
import jp.symetix.edsdk.common.core.data.Result

/**
 * Model for saving the state error when call api validate member
 * @property giantsId giantsId
 * @property isAvailable true if giants_id  has membership, otherwise false.
 * @property error error when call api validate member
 */
data class GiantsMember(
    @Json(name = "giants_id") val giantsId: String? = null,
    @Json(name = "is_available") val isAvailable: Boolean = false,
    @Json(name = "error") val error: Result.Failure<Void>? = null
)
