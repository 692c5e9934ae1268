/*
 * Turns a Retrofit call into a Result. getResult maps a body to Success and a 204 to
 * SuccessEmptyBody. Any other response becomes a Failure built from the error body, and thrown
 * errors become a Failure whose code is TIMEOUT, IO_EXCEPTION or null. Cancellation is thrown
 * again. parseFailedResult then fills a blank message or title with a text chosen by that code.
 */
package jp.symetix.seatselection.core.api

import android.content.Context
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.seatselection.R
import org.json.JSONObject
import retrofit2.Response

abstract class BaseDataSource {

    /**
     * A body gives Success, 204 gives SuccessEmptyBody; anything else is a Failure parsed from the
     * error body ({"error":{error_id, code, title, message, errors}} or {error, error_description}).
     */
    protected suspend fun <T : Any> getResult(call: suspend () -> Response<T>): Result<T> {
        // The catch order matters: SocketTimeoutException is an IOException, so it must come first
        // or every timeout would be reported as IO_EXCEPTION.
        return try {
            val response = call()
            val body = response.body()
            when {
                response.isSuccessful && body != null -> Result.Success(body)
                // Reached when there is no body; a 204 has none, so it counts as success rather
                // than as a failure.
                response.code() == 204 -> Result.SuccessEmptyBody()
                else -> getResultFailure(response.errorBody()?.string() ?: "{}")
            }
        } catch (e: SocketTimeoutException) {
            Result.Failure(errorId = "", message = "", code = TIMEOUT, errors = null)
        } catch (e: IOException) {
            Result.Failure(errorId = "", message = "", code = IO_EXCEPTION, errors = null)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still stops the caller rather than turning into a
            // Failure.
            throw e
        } catch (e: Exception) {
            // This also covers an error body that is not JSON, because the JSONObject parse in
            // getResultFailure runs inside this try.
            Result.Failure(errorId = "", message = "", code = null, errors = null)
        }
    }

    private fun <T> getResultFailure(errorBody: String): Result<T> {
        // A missing error body arrives here as "{}", which yields a Failure with empty message and
        // code.
        val json = JSONObject(errorBody)
        // optJSONObject returns null when "error" is a plain string, as in
        // {"error":"invalid_grant","error_description":"…"}, giving code "invalid_grant" with the
        // description as the message.
        val error = json.optJSONObject("error")
            ?: return Result.Failure(errorId = "", message = json.optString("error_description"), code = json.optString("error"), errors = null)
        return Result.Failure(
            errorId = error.optString("error_id"),
            message = error.optString("message"),
            code = error.optString("code"),
            errors = error.optJSONArray("errors"),
            title = error.optString("title")
        )
    }

    companion object {
        /**
         * Codes that getResult sets itself; parseFailedResult matches on them to pick its
         * messages.
         */
        const val TIMEOUT = "TIMEOUT"
        const val IO_EXCEPTION = "IO_EXCEPTION"
    }
}

/**
 * Fills a blank message or title with this SDK's texts; server-supplied text is kept.
 */
fun <T> parseFailedResult(context: Context, failedResult: Result.Failure<T>): Result.Failure<T> =
    failedResult.copy(
        message = failedResult.message.ifBlank {
            // TIMEOUT gets the offline text, IO_EXCEPTION gets the no-internet text, and any other
            // code, null included, gets the default.
            context.getString(
                when (failedResult.code) {
                    BaseDataSource.TIMEOUT -> R.string.sssdk_error_offline
                    BaseDataSource.IO_EXCEPTION -> R.string.sssdk_error_no_internet
                    else -> R.string.sssdk_error_state_message_default
                }
            )
        },
        title = failedResult.title.ifBlank { context.getString(R.string.sssdk_error_state_title) }
    )
