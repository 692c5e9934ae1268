package jp.symetix.edsdk.common.core.data

import org.json.JSONArray

/**
 * The outcome of a data request. Covariant, so a Result<X> may be handed on as a Result<X?>.
 */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    /** A successful response without a body (HTTP 204). */
    class SuccessEmptyBody<out T> : Result<T>()

    class Loading<out T> : Result<T>()

    /**
     * Moshi writes and reads it (errors is left out of the JSON: org.json has no Moshi adapter).
     */
    data class Failure<out T>(
        val errorId: String? = null,
        val message: String = "",
        val code: String? = null,
        @Transient val errors: JSONArray? = null,
        val title: String = ""
    ) : Result<T>()
}
