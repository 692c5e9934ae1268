package jp.symetix.seatselection.interfaces

import android.view.View

/**
 * on Item Click Listener
 */
interface OnItemClickListener {
    /**
     * Handlers get the clicked item's position together with its view.
     */
    fun onItemClick(position: Int, view: View)
}
