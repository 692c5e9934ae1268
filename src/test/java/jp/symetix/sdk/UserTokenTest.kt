/*
 * Checks SdkManager.fetchUserToken through a callback that records each answer as text in answers.
 * With no user it fails, with a known token it succeeds, and with a token the server no longer
 * knows it fails and signs the user out. With the sign-in screen requested, the test drives
 * SignInActivity. A wrong password shows an error, the right one finishes with RESULT_OK and
 * answers success, and leaving the screen answers cancel.
 */
package jp.symetix.sdk

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import jp.symetix.sdk.core.model.User
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.ui.authenticationComponent.SignInActivity
import jp.symetix.sdk.ui.authenticationComponent.data.repository.TokenSupplyFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserTokenTest : SdkTestBase() {

    /**
     * Answers are kept in call order, so one list comparison checks the whole sequence.
     */
    private val answers = mutableListOf<String>()

    private val callback = object : TokenSupplyFactory.FetchUserTokenCallback {
        override fun onSuccess(token: String) { answers.add("success $token") }
        override fun onFail(reason: String) { answers.add("fail") }
        override fun onCancel(reason: String) { answers.add("cancel") }
    }

    @Test
    fun userTokenWhenSignedInAndWhenNot() = runBlocking {
        // No user is set yet here, which gives the first fail.
        SdkManager.fetchUserToken(callback, false)
        AppInjector.appComponent.spUtils.setUser(User("token-u2"))
        SdkManager.fetchUserToken(callback, false)
        // A token the server no longer knows counts as signed out.
        AppInjector.appComponent.spUtils.setUser(User("token-gone"))
        SdkManager.fetchUserToken(callback, false)
        assertEquals(listOf("fail", "success token-u2", "fail"), answers)
        assertFalse(AppInjector.appComponent.accountRepository.isUserLoggedIn())
    }

    @Test
    fun signInStandInSignsInAndAnswersTheCallback() {
        // The host's login-name supplier, which the sign-in screen uses to fill its login id.
        SdkManager.setGetLoginUserName { "G0001" }
        runBlocking { SdkManager.fetchUserToken(callback, true) }
        // With true, fetchUserToken starts an activity instead of answering at once. The intent is
        // taken from the application's started activities and launched by hand, because
        // Robolectric does not start it.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(SignInActivity::class.java, intent).setup().get()
        // The login id starts as the member id the host gave.
        assertEquals("G0001", activity.findViewById<EditText>(R.id.et_login_id).text.toString())
        activity.findViewById<EditText>(R.id.et_password).setText("wrong")
        activity.findViewById<Button>(R.id.btn_sign_in).performClick()
        val error = activity.findViewById<TextView>(R.id.tv_error)
        // The error text appears only after the sign-in answer is handled on the main looper, so
        // the test idles until it is non-empty.
        idleUntil { error.text.isNotEmpty() }
        assertEquals("ログインIDまたはパスワードが正しくありません。", error.text.toString())
        activity.findViewById<EditText>(R.id.et_password).setText("pass1")
        activity.findViewById<Button>(R.id.btn_sign_in).performClick()
        // A successful sign-in finishes the activity, so the result code, callback answer and
        // stored user are checked only after that.
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf("success token-u1"), answers)
        // The test never set this token itself, so it was stored by the sign-in with the right
        // password.
        assertEquals("token-u1", AppInjector.appComponent.spUtils.getUser()?.token)
    }

    @Test
    fun leavingTheSignInStandInCancels() {
        runBlocking { SdkManager.fetchUserToken(callback, true) }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Finishing the screen without signing in gives exactly one cancel answer and no fail.
        Robolectric.buildActivity(SignInActivity::class.java, intent).setup().get().finish()
        assertEquals(listOf("cancel"), answers)
    }
}
