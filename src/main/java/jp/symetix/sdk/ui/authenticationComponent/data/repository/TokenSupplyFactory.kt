package jp.symetix.sdk.ui.authenticationComponent.data.repository

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository

/**
 * Supplies the user token: the signed-in user's, or one from the sign-in screen.
 */
class TokenSupplyFactory(private val accountRepository: AccountRepository) {

    interface FetchUserTokenCallback {
        fun onSuccess(token: String)

        fun onFail(reason: String)

        fun onCancel(reason: String)
    }

    /**
     * onSuccess with the signed-in user's token; without one, showSignIn is called when
     * shouldShowLoginWhenFail (the sign-in screen then answers the callback), else onFail.
     */
    suspend fun fetchUserToken(
        callback: FetchUserTokenCallback,
        shouldShowLoginWhenFail: Boolean,
        showSignIn: (FetchUserTokenCallback) -> Unit
    ) {
        when (val result = accountRepository.fetchUserToken()) {
            is Result.Failure -> callback.onFail(result.message)
            is Result.Success -> {
                val token = result.data
                when {
                    token != null -> callback.onSuccess(token)
                    shouldShowLoginWhenFail -> showSignIn(callback)
                    else -> callback.onFail("not signed in")
                }
            }
            else -> callback.onFail("not signed in")
        }
    }
}
