/*
 * Wraps a data-binding object in a RecyclerView view holder. Both layout constructors inflate the
 * layout and pass the result to the binding constructor. That constructor hands binding.root to
 * the holder and stores the binding. context is read from that root view.
 */
package jp.symetix.gsdk.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class DataBindingViewHolder<DB : ViewDataBinding> : RecyclerView.ViewHolder {

    constructor(parent: ViewGroup, @LayoutRes layout: Int)
            : this(LayoutInflater.from(parent.context), parent, layout)

    /**
     * attachToParent is false because RecyclerView attaches item views itself.
     */
    constructor(inflater: LayoutInflater, parent: ViewGroup, @LayoutRes layout: Int)
            : this(
        DataBindingUtil.inflate(
            inflater,
            layout,
            parent,
            false
        )
    )

    constructor(binding: DB) : super(binding.root) {
        this.binding = binding
    }

    protected val context: Context
        get() = binding.root.context

    var binding: DB
}
