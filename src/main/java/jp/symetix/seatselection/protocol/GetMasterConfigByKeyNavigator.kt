package jp.symetix.seatselection.protocol

import jp.symetix.edsdk.common.core.model.entity.MasterConfig

/** Fetch config [MasterConfig] navigator */
fun interface GetMasterConfigByKeyNavigator : Navigator {
    /**
     * Get the master content of the app structure layout
     */
    suspend fun getMasterConfigByKey(key: String): MasterConfig?
}
