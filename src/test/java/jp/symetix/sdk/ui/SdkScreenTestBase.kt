package jp.symetix.sdk.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.sdk.R
import jp.symetix.sdk.SdkTestBase
import org.robolectric.Robolectric

/**
 * Shows one base SDK screen in an activity, against the server stand-in.
 */
abstract class SdkScreenTestBase : SdkTestBase() {

    fun show(fragment: Fragment): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /** The texts of the list's rows once it has count rows (each row bound on its own). */
    @Suppress("UNCHECKED_CAST")
    fun RecyclerView.rowTexts(count: Int, textId: Int): List<String> {
        idleUntil { adapter?.itemCount == count }
        val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until rows.itemCount).map { position ->
            rows.createViewHolder(this, rows.getItemViewType(position)).also { rows.bindViewHolder(it, position) }.itemView.text(textId)
        }
    }

    private fun View.text(id: Int): String = ((if (this.id == id) this else findViewById(id)) as TextView).text.toString()
}
