package jp.symetix.edsdk.common.core.room

import androidx.room.Dao

/**
 * The signed-in user is kept in SPUtils, so no query reads users from the database.
 */
@Dao
interface UserDao
