/*
 * Fills blank messages and titles of failures with localized resource strings chosen by the
 * failure's error code.
 */
@file:JvmName("BaseDataSourceKt")

package jp.symetix.gsdk.core.api

import android.content.Context

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.gsdk.R

/**
 * Matches by case-insensitive substring in declaration order, so "http_timeout" gives TIMEOUT; a
 * null or unmatched code gives null.
 */
fun String?.toApiErrorCode(): BaseDataSource.ApiErrorCode? = BaseDataSource.ApiErrorCode.entries.firstOrNull {
    this?.contains(it.stringValue, ignoreCase = true) == true
}

fun <T> Context.parseFailedResult(failedResult: Result.Failure<T>): Result.Failure<T> {
    val apiErrorCode = failedResult.code.toApiErrorCode()

    return failedResult.copy(
        message = failedResult.message.ifBlank {
            when (apiErrorCode) {
                BaseDataSource.ApiErrorCode.TIMEOUT -> getString(R.string.gsdk_error_timeout)
                BaseDataSource.ApiErrorCode.IO_EXCEPTION -> getString(R.string.gsdk_error_no_internet)
                else -> getString(R.string.gsdk_error_state_message_default)
            }
        },
        title = failedResult.title.ifBlank {
            if (apiErrorCode == BaseDataSource.ApiErrorCode.TIMEOUT)
                getString(R.string.gsdk_error_timeout_title)
            else
                getString(R.string.gsdk_error_state_title)
        }
    )
}
