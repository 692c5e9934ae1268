/*
 * No-op handler for places that need a (Boolean) -> Unit but ignore the value.
 */
package jp.symetix.gsdk.core.repository

internal object IgnoreBooleanResult : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {}
}
