package jp.symetix.sdk.protocol

import androidx.recyclerview.widget.RecyclerView

/**
 * The tickets screen holding the purchase history and smart ticket pages: told when a page's list
 * scrolls.
 */
interface PurchaseHistoryProtocol {
    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
}
