/*
 * Stand-in for the sign-in service, which can't be had here: a plain screen that signs a user in
 * against the ticket server (stand-in) and stores the user, with the token, in SPUtils.
 */
package jp.symetix.sdk.ui.authenticationComponent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.R
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.ui.authenticationComponent.data.repository.TokenSupplyFactory
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity
import kotlinx.coroutines.launch

class SignInActivity : AppCompatActivity() {

    /**
     * Set just before finish after a sign-in succeeds, so that finish() does not also answer
     * onCancel.
     */
    private var signedIn = false

    /**
     * The callback sits in the companion, not the instance, so whoever starts the screen with
     * createIntent can set it first. It is cleared after each answer so that it fires once.
     */
    companion object {
        /** Answered once when the screen ends: onSuccess after a sign-in, else onCancel. */
        internal var pendingCallback: TokenSupplyFactory.FetchUserTokenCallback? = null

        fun createIntent(context: Context): Intent = Intent(context, SignInActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.edsdk_activity_sign_in)
        val loginId = findViewById<EditText>(R.id.et_login_id)
        val password = findViewById<EditText>(R.id.et_password)
        val error = findViewById<TextView>(R.id.tv_error)
        // The login field starts with the login name stored in SdkManager.
        loginId.setText(SdkManager.getLoginUserName())
        findViewById<TextView>(R.id.tv_forgot_password).apply {
            val url = SdkManager.forgotPasswordUrl
            // The forgot-password link shows only when SdkManager has a non-blank URL; a tap opens
            // that URL in WebViewActivity, titled with the link's text.
            visibility = if (url.isNullOrBlank()) View.GONE else View.VISIBLE
            setOnClickListener { startActivity(WebViewActivity.createIntent(this@SignInActivity, url, text.toString())) }
        }
        findViewById<Button>(R.id.btn_sign_in).setOnClickListener {
            // The call runs in lifecycleScope, so it is cancelled if the screen is destroyed
            // before the server answers.
            lifecycleScope.launch {
                val result = AppInjector.appComponent.accountRepository.signIn(loginId.text.toString(), password.text.toString())
                if (result is Result.Success) {
                    signedIn = true
                    setResult(Activity.RESULT_OK)
                    // A signed-in user whose token is null still gets onSuccess, with an empty
                    // string.
                    pendingCallback?.onSuccess(result.data.token.orEmpty())
                    pendingCallback = null
                    finish()
                } else if (result is Result.Failure) {
                    // A failure keeps the screen open and shows the server's message, so the user
                    // can try again.
                    error.text = result.message
                }
            }
        }
    }

    override fun finish() {
        // Any finish without a sign-in, such as back or a call from elsewhere, answers onCancel.
        // After a sign-in, the callback has already been answered and cleared.
        if (!signedIn) {
            pendingCallback?.onCancel("sign-in canceled")
            pendingCallback = null
        }
        super.finish()
    }
}
