package jp.symetix.sdk.ui.authenticationComponent.data

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.api.BaseDataSource
import jp.symetix.sdk.core.api.SdkService
import jp.symetix.sdk.core.model.User
import jp.symetix.sdk.utils.SPUtils

/**
 * The signed-in user (kept in SPUtils) and the sign-in service's calls.
 */
class AccountRepository(private val service: SdkService, private val spUtils: SPUtils) : BaseDataSource() {

    fun isUserLoggedIn(): Boolean = !spUtils.getUser()?.token.isNullOrBlank()

    fun logout() {
        spUtils.clearUser()
        spUtils.clearUserPermission()
    }

    /**
     * Signs in and stores the user on success.
     */
    suspend fun signIn(loginId: String, password: String): Result<User> {
        val result = getResult { service.signIn(mapOf("login_id" to loginId, "password" to password)) }
        if (result is Result.Success) {
            spUtils.setUser(result.data.data)
            return Result.Success(result.data.data)
        }
        return (result as? Result.Failure)?.let { Result.Failure(it.errorId, it.message, it.code, it.errors, it.title) }
            ?: Result.Failure(errorId = "")
    }

    /**
     * The stored user's token once the server still knows it; a token the server refuses is
     * dropped. Null when no user is signed in (or no more).
     */
    suspend fun fetchUserToken(): Result<String?> {
        if (!isUserLoggedIn()) return Result.Success(null)
        return when (val result = getResult { service.fetchUser() }) {
            is Result.Success -> Result.Success(spUtils.getUser()?.token)
            is Result.Failure -> if (result.code == BaseDataSource.ApiErrorCode.UNAUTHORIZED_ACCESS.stringValue) {
                logout()
                Result.Success(null)
            } else {
                Result.Failure(result.errorId, result.message, result.code, result.errors, result.title)
            }
            else -> Result.Failure(errorId = "")
        }
    }
}
