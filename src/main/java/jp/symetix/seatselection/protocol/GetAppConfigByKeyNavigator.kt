package jp.symetix.seatselection.protocol

import jp.symetix.edsdk.common.core.model.entity.AppConfig

/** Fetch config [AppConfig] navigator */
fun interface GetAppConfigByKeyNavigator : Navigator {
    /**
     * Get the content of the app's structure layout
     */
    suspend fun getAppConfigByKey(key: String): AppConfig?
}
