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

    fun open(grade: MemberGrade = MemberGrade.GOLD, orderId: String? = null): GsdkMainActivity {
        checkMember("G0001")
        val config = MemberConfig(grade, CardType.GENERAL)
        val intent = if (orderId == null) {
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            GsdkManager.startGiantsActivity(host, config)
            shadowOf(host).nextStartedActivity
        } else {
            GsdkManager.openOrderDetail(config, orderId)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        return Robolectric.buildActivity(GsdkMainActivity::class.java, intent).setup().get()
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

    private fun View.find(id: Int): List<View> = when {
        !isShown -> emptyList()
        this.id == id -> listOf(this)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).find(id) }
        else -> emptyList()
    }

    fun GsdkMainActivity.waitForText(text: String): List<String> {
        idleUntil { shownTexts().any { it.contains(text) } }
        return shownTexts()
    }
}
