/*
 * Listener interface reporting a clicked item's adapter position and its View.
 */
package jp.symetix.gsdk.interfaces

import android.view.View

interface OnItemClickListener {
    fun onItemClick(position: Int, view: View)
}
