/*
 * A shared callback object that takes a Boolean and ignores it.
 */
package jp.symetix.gsdk.core.data

private object ResultCachingCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // no-op
    }
}
