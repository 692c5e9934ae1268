/*
 * Implements ILocalDataSource by passing config and event-day calls straight to GiantsDao, while
 * the member is kept in SPUtils rather than the database.
 */
package jp.symetix.gsdk.core.repository.local

import javax.inject.Inject
import jp.symetix.edsdk.common.core.model.entity.AppConfig
import jp.symetix.gsdk.core.model.entity.GiantsMember
import jp.symetix.gsdk.core.model.entity.ValidEventDay
import jp.symetix.gsdk.utils.SPUtils
import kotlinx.coroutines.flow.Flow

class LocalDataSource @Inject constructor(
    private val giantsDao: GiantsDao,
    private val spUtil: SPUtils
): ILocalDataSource {

    /**
     * Holds no copy of its own; each read and write goes through spUtil.giantsMember.
     */
    override var giantsMember: GiantsMember?
        get() = spUtil.giantsMember
        set(value) {
            spUtil.giantsMember = value
        }

    /**
     * Replaces every stored config with the given list instead of adding to it, through the DAO's
     * transactional delete-then-insert.
     */
    override suspend fun insertAppConfigs(appConfigs: List<AppConfig>) {
        giantsDao.deleteThenInsertAppConfigs(appConfigs)
    }

    override suspend fun getAppConfigByKey(key: String): AppConfig? = giantsDao.getAppConfigByKey(key)

    override fun getAppConfigs(): Flow<List<AppConfig>> = giantsDao.getAppConfigs()

    override suspend fun getAppConfigSync(): List<AppConfig> = giantsDao.getAppConfigSync()

    override fun getValidEventDays(): Flow<List<ValidEventDay>> = giantsDao.getValidEventDays()

    /**
     * Upserts: rows with the same key are replaced and others are kept.
     */
    override suspend fun insertValidEventDay(validEvents: List<ValidEventDay>) {
        giantsDao.insertValidEventDay(validEvents)
    }
}
