/*
 * Backs a ViewPager2 with one fragment page per entry in monthYears, so the page count always
 * equals the list size.
 */
package jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.GiantsEventSelectionFragment
import jp.symetix.gsdk.ui.widget.calendar.model.MonthYear

internal class EventListPagerAdapter(
    private val monthYears: List<MonthYear>,
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = monthYears.size

    /**
     * Only the page index is handed to the new fragment, not the MonthYear stored at that index.
     */
    override fun createFragment(position: Int): Fragment
        = GiantsEventSelectionFragment.newInstance(position)

}
