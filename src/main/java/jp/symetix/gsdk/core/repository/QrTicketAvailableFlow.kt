/*
 * Reduces a flow of paged item results to a flow that says whether any items exist, with one
 * downstream emission for each upstream one, in order. Loading passes through, Success becomes
 * true only for a non-empty item list, and any other result is rebuilt as a failure carrying the
 * same error fields.
 */
package jp.symetix.gsdk.core.repository

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.gsdk.core.model.response.ItemsResponse
import jp.symetix.gsdk.core.model.response.PaginationResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QrTicketAvailableFlow<T>(
    private val upstream: Flow<Result<PaginationResponse<ItemsResponse<T>>>>
) : Flow<Result<Boolean>> {

    override suspend fun collect(collector: FlowCollector<Result<Boolean>>) {
        upstream.collect { resource ->
            val newResource: Result<Boolean> = when(resource) {
                is Result.Loading -> Result.Loading()
                is Result.Success -> {
                    // Null data, null items or an empty list all yield false.
                    val isAvailable = resource.data.data?.items?.isNotEmpty() == true
                    Result.Success(isAvailable)
                }
                else -> {
                    val failure = resource as Result.Failure
                    // Result is generic, so the fields are copied into a new Result<Boolean>
                    // instead of reusing the upstream instance.
                    Result.Failure(
                        errorId = failure.errorId,
                        message = failure.message,
                        code = failure.code,
                        errors = failure.errors,
                        title = failure.title
                    )
                }
            }

            collector.emit(newResource)
        }
    }

}
