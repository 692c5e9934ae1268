/*
 * RecyclerView holder keeping an item's data binding; its view is the binding root.
 */
package jp.symetix.seatselection.ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class ViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
