/*
 * Turns suspending Retrofit calls into Result values, so callers get a body, an empty-body success
 * or a Failure instead of an exception. getResult runs the call and maps 2xx responses itself. Any
 * other response goes to getResultFailure(response), which parses the JSON error body. Exceptions,
 * including those thrown while parsing, become fixed timeout, connection or generic failures.
 * retryIO can repeat such a call with growing delays until it succeeds.
 */
package jp.symetix.gsdk.core.api

import java.io.IOException
import java.net.SocketTimeoutException

import jp.symetix.edsdk.common.core.data.Result

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

import org.json.JSONObject
import org.slf4j.LoggerFactory

import retrofit2.Response

abstract class BaseDataSource {

    /**
     * A 2xx response with a null body is a success only when the status is 204; any other bodyless
     * 2xx falls through to getResultFailure, as every non-2xx does.
     */
    protected suspend fun <T : Any> getResult(call: suspend () -> Response<T>): Result<T> {
        try {
            val response = call()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) return Result.Success(body)
                if (response.code() == 204) return Result.SuccessEmptyBody()
            }
            return getResultFailure(response)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of becoming a
            // Failure.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // SocketTimeoutException is a subclass of IOException, so it must match first to get
            // TIMEOUT; a JSONException from getResultFailure(response) lands in the generic case
            // with a null code.
            return when (e) {
                is SocketTimeoutException -> Result.Failure(
                    errorId = "",
                    message = "タイムアウトが発生し、データを取得することができませんでした。",
                    code = ApiErrorCode.TIMEOUT.stringValue,
                    errors = null
                )

                is IOException -> Result.Failure(
                    errorId = "",
                    message = "サーバーに接続することができませんでした。再度トライしてください。",
                    code = ApiErrorCode.IO_EXCEPTION.stringValue,
                    errors = null
                )

                else -> getResultFailure()
            }
        }
    }

    private fun <T : Any> getResultFailure(response: Response<T>): Result<T> {
        // A missing error body becomes "{}", which has no "error" object, so getJSONObject below
        // throws and getResult returns the generic failure.
        val errorBody = response.errorBody()?.string() ?: "{}"
        LoggerFactory.getLogger(BaseDataSource::class.java).debug("HTTP request error: $errorBody")
        val errorDescription = JSONObject(errorBody).optString("error_description")

        // A non-blank "error_description" selects the flat shape, taking code from "error";
        // otherwise a nested "error" object must supply error_id, code and title, while message
        // and errors may be absent ("" and null).
        if (errorDescription.isNotBlank()) {

            val errorBodyJSONObject = JSONObject(errorBody)

            val error = errorBodyJSONObject.optString("error")
            val errorMessage = errorBodyJSONObject.optString("error_description")

            return Result.Failure(
                errorId = "",
                code = error,
                message = errorMessage,
                errors = null
            )
        }
        val jsonObject = JSONObject(errorBody).getJSONObject("error")

        val errorId = jsonObject.getString("error_id")
        val code = jsonObject.getString("code")
        val title = jsonObject.getString("title")
        val message = jsonObject.optString("message")
        val errors = jsonObject.optJSONArray("errors")

        return Result.Failure(
            code = code,
            message = message,
            errors = errors,
            title = title,
            errorId = errorId,
        )
    }

    private fun <T : Any> getResultFailure(): Result<T> =
        Result.Failure<T>(
            errorId = "",
            message = "サーバーに接続することができませんでした。再度トライしてください。",
            code = null,
            errors = null
        )

    /**
     * Only Success and SuccessEmptyBody end the loop early; a Failure or an IOException leads to
     * the next try, and the last call's result or exception reaches the caller.
     */
    @Suppress("SameParameterValue")
    suspend inline fun <T> retryIO(
        times: Int = 3,
        initialDelay: Long = 100,
        @Suppress("SameParameterValue") maxDelay: Long = 1000,
        factor: Double = 2.0,
        block: suspend () -> Result<T>
    ): Result<T> {
        var currentDelay = initialDelay
        // With the defaults there are two looped tries with waits of 100 and 200 ms before the
        // last call; larger times values wait 400, 800, then the 1000 cap. A times of 1 or less
        // calls block once.
        repeat(times - 1) {
            try {
                val result = block()
                if (result is Result.Success || result is Result.SuccessEmptyBody) {
                    return result
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        // last attempt
        return block()
    }

    companion object {
        const val FORCE_UPDATE_ERROR_ID = "US-0902"
    }

    enum class ApiErrorCode(val stringValue: String) {
        INVALID_PARAMETER("INVALID_PARAMETER"),
        BAD_REQUEST("BAD_REQUEST"),
        UNAUTHORIZED_ACCESS("UNAUTHORIZED_ACCESS"),
        ACTION_NOT_ALLOWED("ACTION_NOT_ALLOWED"),
        OBJECT_NOT_FOUND("OBJECT_NOT_FOUND"),
        METHOD_NOT_ALLOWED("METHOD_NOT_ALLOWED"),

        INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),

        IO_EXCEPTION("IO_EXCEPTION"),
        TIMEOUT("TIMEOUT")
    }
}
