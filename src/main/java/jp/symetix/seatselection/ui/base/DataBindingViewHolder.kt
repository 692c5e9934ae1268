/*
 * A RecyclerView holder that keeps the data-binding object for an item layout, and uses
 * binding.root as the holder's view. The secondary constructor inflates the layout through
 * DataBindingUtil, so a subclass needs only an inflater, a parent and a layout id.
 */
package jp.symetix.seatselection.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class DataBindingViewHolder<DB : ViewDataBinding>(val binding: DB) : RecyclerView.ViewHolder(binding.root) {

    /** attachToRoot is false because RecyclerView attaches item views itself. */
    constructor(inflater: LayoutInflater, parent: ViewGroup, @LayoutRes layout: Int) :
        this(DataBindingUtil.inflate<DB>(inflater, layout, parent, false))

    protected val context: Context
        get() = binding.root.context
}
