/*
 * Gets the ViewModelStore lazily: each call runs the owner producer and reads that owner's store.
 */
package jp.symetix.seatselection.ui.seatSelection

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner):
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
