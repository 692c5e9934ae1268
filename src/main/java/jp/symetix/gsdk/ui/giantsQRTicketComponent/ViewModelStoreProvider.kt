/*
 * Function object that asks ownerProducer for an owner on each call and returns that owner's
 * ViewModelStore.
 */
package jp.symetix.gsdk.ui.giantsQRTicketComponent

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
