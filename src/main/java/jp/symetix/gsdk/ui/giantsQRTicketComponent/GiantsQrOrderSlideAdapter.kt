/*
 * Gives a ViewPager2 one GiantsQrOrderFragment per query parameter set, always using the Giants
 * logo drawable. The page count is the size of the list, which submitPageQuery replaces as a
 * whole.
 */
package jp.symetix.gsdk.ui.giantsQRTicketComponent

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.symetix.gsdk.R
import jp.symetix.gsdk.core.repository.GsdkRepository

class GiantsQrOrderSlideAdapter constructor(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    private val queryParams: MutableList<GsdkRepository.QrOrderQueryParams> = mutableListOf()

    override fun getItemCount(): Int = queryParams.size

    override fun createFragment(position: Int): Fragment {
        // Positions past the list size throw instead of building a page with no query.
        if (position >= queryParams.size) {
            throw Exception("Missing query param for position: $position, query param list size: ${queryParams.size}")
        }
        return GiantsQrOrderFragment.newInstance(R.drawable.gsdk_ic_giants_logo, queryParams[position])
    }

    fun submitPageQuery(params: List<GsdkRepository.QrOrderQueryParams>) {
        // The list is cleared and refilled in place, and every page is then rebound.
        queryParams.clear()
        queryParams.addAll(params)
        notifyDataSetChanged()
    }
}
