package jp.symetix.gsdk.ui.base

/**
 * The seat selection SDK's diff callback over the lists given to applyItems.
 */
typealias RecyclerDiffUtilCallBack<T> = jp.symetix.seatselection.ui.base.RecyclerDiffUtilCallBack<T>
