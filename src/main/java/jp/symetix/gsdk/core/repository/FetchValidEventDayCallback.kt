package jp.symetix.gsdk.core.repository

/**
 * One shared instance, so no new callback object is created per use.
 */
internal object FetchValidEventDayCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // The result is intentionally ignored.
    }
}
