/*
 * Base ViewModel with helpers that merge two LiveData sources into one LiveData of Pairs through
 * MediatorLiveData. Each helper remembers the latest value from each source and emits a fresh Pair
 * whenever either source changes, but only once both have delivered.
 */
package jp.symetix.gsdk.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    fun <A, B> zipLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
        return MediatorLiveData<Pair<A, B>>().also { result ->
            var lastA: A? = null
            var lastB: B? = null

            fun update() {
                val localLastA = lastA
                val localLastB = lastB
                // Null also means no value yet, so a null from either source blocks output: a=1,
                // then b=null emits nothing, then b=2 emits (1, 2).
                if (localLastA != null && localLastB != null)
                    result.value = Pair(localLastA, localLastB)
            }

            result.addSource(a) {
                lastA = it
                update()
            }
            result.addSource(b) {
                lastB = it
                update()
            }
        }
    }
    fun <A, B> zipLiveDataAllowNull(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
        return MediatorLiveData<Pair<A, B>>().apply {
            var lastA: A? = null
            var lastB: B? = null
            var isLastAEmitted = false
            var isLastBEmitted = false

            fun update() {
                // Separate emitted flags let null count as a real value: a=null, then b=2 emits
                // (null, 2).
                if (isLastAEmitted && isLastBEmitted) this.value = Pair(lastA as A, lastB as B)
            }

            this.addSource(a) {
                isLastAEmitted = true
                lastA = it
                update()
            }

            this.addSource(b) {
                isLastBEmitted = true
                lastB = it
                update()
            }
        }
    }

}
