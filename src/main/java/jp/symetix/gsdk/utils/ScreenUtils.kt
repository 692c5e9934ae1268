package jp.symetix.gsdk.utils

/**
 * The base SDK's screen size helpers.
 */
typealias ScreenUtils = jp.symetix.sdk.utils.ScreenUtils
