package jp.symetix.sdk.ui.base

/**
 * The same class as gsdk's DataBindingViewHolder.
 */
typealias DataBindingViewHolder<DB> = jp.symetix.gsdk.ui.base.DataBindingViewHolder<DB>
