package jp.symetix.sdk.utils

import androidx.lifecycle.LiveData
import jp.symetix.edsdk.common.utils.MultipleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow once in scope (not again when observers come and go); each value reaches
 * each observer once.
 */
fun <T> Flow<T>.asLiveEventNotReExecuted(scope: CoroutineScope): LiveData<T> {
    val liveEvent = MultipleLiveEvent<T>()
    scope.launch(Dispatchers.Main.immediate) {
        collect { liveEvent.setValue(it) }
    }
    return liveEvent
}
