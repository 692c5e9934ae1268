/*
 * Collects giants member check results, stores the outcome in local storage and notifies every
 * registered GsdkManager callback. An empty-body success stores a member flagged true with no
 * failure, while a failure stores it flagged false with the failure attached and gives each
 * callback a JSON form of it.
 */
package jp.symetix.gsdk.core.repository

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.gsdk.core.model.entity.GiantsMember
import jp.symetix.gsdk.di.AppInjector
import jp.symetix.gsdk.manager.GsdkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class GiantsMemberCollector<T>(
    private val giantsId: String,
    private val repository: GsdkRepository
) : FlowCollector<Result<Void?>> {

    override suspend fun emit(value: Result<Void?>) {

        // Any other Result, such as Loading or a Success with a body, matches neither branch and
        // is dropped.
        if (value is Result.SuccessEmptyBody) {
            // Running on Main keeps the storage write and the callback calls on the main thread.
            withContext(Dispatchers.Main) {
                repository.localSource.giantsMember =
                    GiantsMember(giantsId, true, null)
                GsdkManager.giantsMemberCallbacks.forEach { callback ->
                    callback.onSuccess()
                }
            }
        }
        if (value is Result.Failure) {
            withContext(Dispatchers.Main) {
                repository.localSource.giantsMember =
                    GiantsMember(giantsId, false, value as Result.Failure<Void>)
                GsdkManager.giantsMemberCallbacks.forEach { callback ->
                    val adapter = AppInjector.appComponent.moshi
                        .adapter(Result.Failure::class.java)
                    callback.onFailed(adapter.toJson(value))
                }
            }
        }
    }
}
