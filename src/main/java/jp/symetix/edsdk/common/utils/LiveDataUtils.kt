package jp.symetix.edsdk.common.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A trigger: each toggle() flips the value, so every call is a change.
 */
class ToggleLiveData : LiveData<Boolean>() {
    fun toggle() {
        value = value != true
    }
}

/**
 * Delivers each value once to each of its observers (an observer that comes later does not get
 * the values set before it came).
 */
class MultipleLiveEvent<T> : MediatorLiveData<T>() {

    private val wrappers = mutableSetOf<EventObserver>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = EventObserver(observer)
        wrappers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        val wrapper = EventObserver(observer)
        wrappers.add(wrapper)
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        wrappers.filter { it === observer || it.observer === observer }.forEach {
            wrappers.remove(it)
            super.removeObserver(it)
        }
    }

    override fun setValue(value: T) {
        wrappers.forEach { it.pending = true }
        super.setValue(value)
    }

    private inner class EventObserver(val observer: Observer<in T>) : Observer<T> {
        var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}

/**
 * Like switchMap, into a MultipleLiveEvent: each value of the source replaces the inner source.
 */
fun <X, Y> switchLiveEvent(source: LiveData<X>, transform: (X) -> LiveData<Y>): MultipleLiveEvent<Y> {
    val result = MultipleLiveEvent<Y>()
    var current: LiveData<Y>? = null
    result.addSource(source) { x ->
        val next = transform(x)
        if (next !== current) {
            current?.let { result.removeSource(it) }
            current = next
            result.addSource(next) { result.setValue(it) }
        }
    }
    return result
}

@JvmName("switchLiveEventOf")
fun <X, Y> LiveData<X>.switchLiveEvent(transform: (X) -> LiveData<Y>): MultipleLiveEvent<Y> =
    switchLiveEvent(this, transform)

/**
 * Collects the flow once in scope (not again when observers come and go), on the main thread so
 * no value is skipped.
 */
fun <T> Flow<T>.asLiveDataNoReExecuted(scope: CoroutineScope): LiveData<T> {
    val liveData = MutableLiveData<T>()
    scope.launch(Dispatchers.Main.immediate) {
        collect { liveData.value = it }
    }
    return liveData
}
