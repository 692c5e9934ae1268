/*
 * Contract for local storage of app configs, valid event days and the current GiantsMember, with
 * suspend calls for one-time reads and writes and Flows for lists that are observed.
 */
package jp.symetix.gsdk.core.repository.local

import jp.symetix.edsdk.common.core.model.entity.AppConfig
import jp.symetix.gsdk.core.model.entity.GiantsMember
import jp.symetix.gsdk.core.model.entity.ValidEventDay
import kotlinx.coroutines.flow.Flow

interface ILocalDataSource {
    // region Init
    suspend fun insertAppConfigs(appConfigs: List<AppConfig>)
    /**
     * Null when no config has that key.
     */
    suspend fun getAppConfigByKey(key: String): AppConfig?
    fun getAppConfigs(): Flow<List<AppConfig>>
    suspend fun getAppConfigSync(): List<AppConfig>
    // endregion

    // region Validate event day
    var giantsMember: GiantsMember?
    // endregion

    fun getValidEventDays(): Flow<List<ValidEventDay>>

    suspend fun insertValidEventDay(validEvents: List<ValidEventDay>)
}
