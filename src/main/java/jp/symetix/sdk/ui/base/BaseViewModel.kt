package jp.symetix.sdk.ui.base

/**
 * The same class as gsdk's BaseViewModel.
 */
typealias BaseViewModel = jp.symetix.gsdk.ui.base.BaseViewModel
