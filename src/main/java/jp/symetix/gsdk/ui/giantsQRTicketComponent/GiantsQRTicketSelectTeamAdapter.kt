/*
 * Shows a team list in a RecyclerView. Position 0 is an "all teams" row with its own layout, and
 * every later row shows a team name and an image loaded with Glide. Selection lives in the
 * isChecked flag of the GiantsTeamInfoItem objects, so each toggle changes the items in place and
 * then redraws the whole list with notifyDataSetChanged. A tap on a team row goes through
 * changeItemInSelectedTeam, and a tap on the first row goes through reCheckSelectAll.
 * applySelectItems rebuilds the checks from a list of ids. Whatever element sits first in the list
 * is drawn and treated as the all-teams entry.
 */
package jp.symetix.gsdk.ui.giantsQRTicketComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import jp.symetix.gsdk.R
import jp.symetix.gsdk.databinding.GsdkItemTeamAllBinding
import jp.symetix.gsdk.databinding.GsdkItemTeamBinding
import jp.symetix.gsdk.ui.base.DataBindingViewHolder
import jp.symetix.gsdk.ui.giantsQRTicketComponent.model.GiantsTeamInfoItem

class GiantsQRTicketSelectTeamAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var teamList: List<GiantsTeamInfoItem> = emptyList()

    fun setListTeam(list: List<GiantsTeamInfoItem>) {
        // Nothing is notified here, so the new list appears only after the caller refreshes the
        // adapter or a later toggle calls notifyDataSetChanged.
        this.teamList = list
    }

    inner class AllTeamViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<GsdkItemTeamAllBinding>(inflater, parent, R.layout.gsdk_item_team_all) {


        fun onBind() {
            binding.apply {
                itemView.setOnClickListener {
                    // Tapping the all row sets every item to the opposite of item 0's current
                    // state.
                    reCheckSelectAll()
                }
                // A checked row gets the blue background, the primary link colour and the semibold
                // font; an unchecked row gets grey, the sub colour and the regular font.
                vAll.setBackgroundResource(
                    if (teamList[layoutPosition].isChecked) {
                        R.drawable.gsdk_bg_blue_team_corners
                    } else {
                        R.drawable.gsdk_bg_grey_team_corners
                    }
                )
                tvName.setTextColor(
                    ContextCompat.getColor(
                        context, if (teamList[layoutPosition].isChecked) {
                            R.color.gsdk_color_primary_link
                        } else {
                            R.color.gsdk_active_black_sub_color
                        }
                    )
                )
                tvName.typeface = ResourcesCompat.getFont(
                    context,
                    if (teamList[layoutPosition].isChecked) {
                        R.font.sf_pro_text_semibold
                    } else {
                        R.font.sf_pro_text_regular
                    }
                )
            }
        }
    }

    inner class GiantsTeamViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<GsdkItemTeamBinding>(inflater, parent, R.layout.gsdk_item_team) {

        fun onBind() {
            binding.apply {
                itemView.setOnClickListener {
                    // layoutPosition is read when the click happens, so the handler toggles the
                    // item at the row's current position.
                    changeItemInSelectedTeam(layoutPosition)
                }
                vTeam.setBackgroundResource(
                    if (teamList[layoutPosition].isChecked) {
                        R.drawable.gsdk_bg_blue_team_corners
                    } else {
                        R.drawable.gsdk_bg_grey_team_corners
                    }
                )
                tvTeamName.text = teamList[layoutPosition].name
                tvTeamName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (teamList[layoutPosition].isChecked) {
                            R.color.gsdk_color_primary_link
                        } else {
                            R.color.gsdk_active_black_sub_color
                        }
                    )
                )
                tvTeamName.typeface = ResourcesCompat.getFont(
                    context,
                    if (teamList[layoutPosition].isChecked) {
                        R.font.sf_pro_text_semibold
                    } else {
                        R.font.sf_pro_text_regular
                    }
                )
                // The image is reloaded from urlImage on every bind of the row.
                Glide.with(imgTeam.context).load(teamList[layoutPosition].urlImage).into(imgTeam)
            }
        }
    }

    // Item 0 is the "all teams" entry; when every other team gets checked, it is toggled too.
    fun changeItemInSelectedTeam(position: Int) {
        // For example, with [all, A checked, B unchecked], tapping B checks it. The sublist [A, B]
        // is then all checked, so reCheckSelectAll sees item 0 unchecked and checks all three
        // items.
        teamList[position].isChecked = !teamList[position].isChecked
        val listItemWithoutSelectAll = teamList.subList(1, teamList.size)
        if (teamList[position].isChecked) {
            if (listItemWithoutSelectAll.all { it.isChecked }) {
                reCheckSelectAll()
                return
            }
        } else {
            // Unchecking any team also clears the all entry, because not every team is selected
            // any more.
            teamList[0].isChecked = false
        }
        notifyDataSetChanged()
    }

    fun reCheckSelectAll() {
        // The new state is the inverse of item 0's, so if item 0 is checked, everything is
        // unchecked.
        val opt = !teamList[0].isChecked
        teamList.forEach {
            it.isChecked = opt
        }
        notifyDataSetChanged()
    }

    fun applySelectItems(teamIds: List<String?>) {
        // If the ids include the all entry's id, every item is checked. Otherwise each item is
        // checked only when its own id appears in teamIds.
        val opt = teamIds.any { it == GiantsTeamInfoItem.allTeamInfoItem.id }
        if (opt) {
            teamList.forEach {
                it.isChecked = true
            }
        } else {
            teamList.forEach {
                it.isChecked = teamIds.any { item -> item == it.id }
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View type 0 comes from getItemViewType for position 0 only.
        return if (viewType == 0) {
            AllTeamViewHolder(inflater, parent)
        } else {
            GiantsTeamViewHolder(inflater, parent)
        }
    }

    override fun getItemCount(): Int {
        return teamList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holders read their data from teamList through layoutPosition rather than from the
        // position argument.
        when (holder) {
            is AllTeamViewHolder -> {
                holder.onBind()
            }
            is GiantsTeamViewHolder -> {
                holder.onBind()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }

}
