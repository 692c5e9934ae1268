/*
 * getResult runs the call and sorts the response, and failures go through getResultFailure, which
 * parses the error body. SdkRepository extends this class and passes each SdkService call through
 * getResult.
 */
package jp.symetix.sdk.core.api

import java.io.IOException
import java.net.SocketTimeoutException
import jp.symetix.edsdk.common.core.data.Result
import org.json.JSONObject
import retrofit2.Response

/**
 * Turns a Retrofit call into a Result, as the SDK modules' data sources do.
 */
abstract class BaseDataSource {

    protected suspend fun <T : Any> getResult(call: suspend () -> Response<T>): Result<T> {
        return try {
            val response = call()
            val body = response.body()
            // Branches are tried in order. Retrofit gives a 204 a null body, so it fails the first
            // test and lands on the second. A successful reply with another code and no body
            // reaches the failure branch with a null error body, giving a Failure with an empty
            // errorId.
            when {
                response.isSuccessful && body != null -> Result.Success(body)
                response.code() == 204 -> Result.SuccessEmptyBody()
                else -> getResultFailure(response.errorBody()?.string())
            }
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is an IOException, so it must be caught first to get the
            // TIMEOUT code; other exception types are not caught and reach the caller.
            Result.Failure(errorId = "", message = "タイムアウトが発生し、データを取得することができませんでした。", code = ApiErrorCode.TIMEOUT.stringValue)
        } catch (e: IOException) {
            Result.Failure(errorId = "", message = "サーバーに接続することができませんでした。再度トライしてください。", code = ApiErrorCode.IO_EXCEPTION.stringValue)
        }
    }

    /**
     * Reads {"error": {"error_id", "code", "title", "message", "errors"}}; any other body gives a
     * failure with an empty message.
     */
    private fun <T> getResultFailure(errorBody: String?): Result<T> {
        // A body that is not JSON makes the constructor throw, and a null body parses as an empty
        // object. Both give null here and take the early return.
        val error = try {
            JSONObject(errorBody ?: "{}").optJSONObject("error")
        } catch (e: Exception) {
            null
        } ?: return Result.Failure(errorId = "")
        return Result.Failure(
            errorId = error.optString("error_id"),
            message = error.optString("message"),
            code = error.optString("code"),
            errors = error.optJSONArray("errors"),
            title = error.optString("title")
        )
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

/**
 * The error code named in the string (case-insensitive), or null.
 */
fun String?.toApiErrorCode(): BaseDataSource.ApiErrorCode? = BaseDataSource.ApiErrorCode.entries.firstOrNull {
    // The first constant in declaration order whose text appears anywhere in the string wins. For
    // example, "HTTP_TIMEOUT_ERROR" gives TIMEOUT, and a null string gives null.
    this?.contains(it.stringValue, ignoreCase = true) == true
}
