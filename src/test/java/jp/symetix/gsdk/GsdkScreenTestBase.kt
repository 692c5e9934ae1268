package jp.symetix.gsdk

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import jp.symetix.gsdk.core.model.CardType
import jp.symetix.gsdk.core.model.MemberConfig
import jp.symetix.gsdk.core.model.MemberGrade
import jp.symetix.gsdk.manager.GsdkManager
import jp.symetix.gsdk.ui.mainComponent.GsdkMainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opens the ticket screens the way the game does: a checked member, then GsdkManager starts them.
 */
abstract class GsdkScreenTestBase : GsdkTestBase() {
    private var screen: org.robolectric.android.controller.ActivityController<GsdkMainActivity>? = null

    /** The screen unregisters its purchase navigators from the base SDK when it is destroyed. */
    @org.junit.After
    fun closeScreen() {
        screen?.pause()?.stop()?.destroy()
    }

    /** checkGiantsMember signs the base SDK's user out, so a signed-in user is set after it. */
    fun open(grade: MemberGrade = MemberGrade.GOLD, orderId: String? = null, user: String? = null): GsdkMainActivity {
        checkMember("G0001")
        user?.let { jp.symetix.sdk.di.AppInjector.appComponent.spUtils.setUser(jp.symetix.sdk.core.model.User(it)) }
        val config = MemberConfig(grade, CardType.GENERAL)
        val intent = if (orderId == null) {
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            GsdkManager.startGiantsActivity(host, config)
            shadowOf(host).nextStartedActivity
        } else {
            GsdkManager.openOrderDetail(config, orderId)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        return Robolectric.buildActivity(GsdkMainActivity::class.java, intent).setup().also { screen = it }.get()
    }

    /** The texts the screen shows, dialogs included. */
    fun Activity.shownTexts(): List<String> = roots().flatMap { it.texts() }

    private fun Activity.roots(): List<View> = listOf(window.decorView) +
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.flatMap { it.allFragments() }
            .mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }

    private fun androidx.fragment.app.Fragment.allFragments(): List<androidx.fragment.app.Fragment> =
        listOf(this) + childFragmentManager.fragments.flatMap { it.allFragments() }

    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The shown views with this id, dialogs included. */
    fun Activity.shownViews(id: Int): List<View> = roots().flatMap { it.find(id) }

    /** The views with this id, shown or not. */
    fun Activity.allViews(id: Int): List<View> = roots().flatMap { it.find(id, false) }

    private fun View.find(id: Int, shown: Boolean = true): List<View> = when {
        shown && !isShown -> emptyList()
        this.id == id -> listOf(this)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).find(id, shown) }
        else -> emptyList()
    }

    /**
     * After a second, as a user waits for a sheet to slide in: a finger's down and up at the view's centre,
     * sent to its window, which routes it as Android does.
     */
    fun fingerTap(view: View) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val now = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            view.rootView.dispatchTouchEvent(
                android.view.MotionEvent.obtain(now, now, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            )
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    fun GsdkMainActivity.waitForText(text: String): List<String> {
        idleUntil { shownTexts().any { it.contains(text) } }
        return shownTexts()
    }
}
