/*
 * A ConstraintLayout that inflates an event card layout and attaches it to itself, then fills it
 * from one of two sources. configViewForOc10 reads an EventWrapper and adds sale-status and
 * member-grade text, and configViewForOScreen reads an EventInfoBundle and shows a close icon and
 * a border. Both colour the weekday label through configHolidays, which checks the holiday list
 * first and then the day of the week. In configViewForOc10 the card is enabled and fully opaque
 * only for before-sale or on-sale status. Any other status dims it and gives the label neutral
 * colours, whether or not the day is a holiday.
 */
package jp.symetix.gsdk.ui.giantsEventSelectionComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide

import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.edsdk.common.utils.dateOfWeek
import jp.symetix.gsdk.R
import jp.symetix.gsdk.core.model.EventInfoBundle
import jp.symetix.gsdk.core.model.MemberGrade
import jp.symetix.gsdk.core.model.entity.EventWrapper
import jp.symetix.gsdk.databinding.GsdkContentEventBinding
import jp.symetix.gsdk.ui.widget.viewEventStatusInfor.GiantsSaleStatus
import jp.symetix.gsdk.utils.DateUtils
import jp.symetix.seatselection.core.model.entity.deep.SSDeepEvent

class GiantsEventView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in init, so every configure method can use it as soon as the view is constructed.
     */
    var binding: GsdkContentEventBinding

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.gsdk_content_event,
            this,
            true
        )
    }

    /**
     * Shows llEndDay and vMemberType; nothing in this class hides them again.
     */
    fun configViewForOc10(giantsId: String, eventWrapper: EventWrapper, holidays: List<Holiday>) {
        val deepEvent = eventWrapper.deepEvent
        binding.apply {
            llEndDay.visibility = View.VISIBLE
            vMemberType.visibility = View.VISIBLE
            vMemberType.configView(
                deepEvent.sales?.status,
                giantsId,
                deepEvent.sales?.statusMessage
            )
            tvStartDayTime.text = DateUtils.dateMixingStyle(deepEvent.event.date, false)
            // The start date string is read as FormatType.TYPE_3 and rewritten as TYPE_6 for the
            // day-name label.
            tvStartDayName.text =
                DateUtils.changeDateFormat(deepEvent.event.date, DateUtils.FormatType.TYPE_3, DateUtils.FormatType.TYPE_6)
            tvOpenTime.text = deepEvent.event.time
            // Glide is tied to binding.rootView, so the image request follows that view's
            // lifecycle.
            Glide.with(binding.rootView).load(eventWrapper.teamInfo.urlImage).into(imvLogo)
            tvTeamName.text = eventWrapper.teamInfo.name
            tvVenueName.text = eventWrapper.deepEvent.event.venueName
            // only events before sale or on sale can be clicked
            val enable =
                GiantsSaleStatus.saleStatusOf(deepEvent.sales?.status) == GiantsSaleStatus.BEFORE_SALE || GiantsSaleStatus.saleStatusOf(deepEvent.sales?.status) == GiantsSaleStatus.ON_SALE
            // The binding has no isEnabled or alpha, so isEnabled and alpha inside apply refer to
            // this GiantsEventView.
            isEnabled = enable
            if (enable) {
                alpha = 1f
                configHolidays(deepEvent.event.date, holidays)
            } else {
                // Disabled cards skip the holiday and weekend colouring and always get the neutral
                // label colours.
                alpha = 0.5f
                setStartDayNameColor(
                    R.drawable.gsdk_bg_start_day_name_event_selection,
                    R.color.edsdk_active_black_sub_color
                )
            }
            // Runs for every status; for a status with no branch, tvEndDateTime keeps whatever
            // text it already had.
            setTextEventEndTime(giantsId, deepEvent)
        }
    }

    fun configViewForOScreen(eventBundle: EventInfoBundle, holidays: List<Holiday>) {
        // configViewForOc10 does not reset ivClose, tvTime or the background, so a view set up by
        // this method keeps these changes.
        binding.ivClose.visibility = View.VISIBLE
        binding.tvTime.visibility = View.GONE
        showBackgroundBorder()
        binding.tvStartDayTime.text = DateUtils.dateMixingStyle(eventBundle.startDate, false)
        binding.tvStartDayName.text =
            DateUtils.changeDateFormat(eventBundle.startDate, DateUtils.FormatType.TYPE_3, DateUtils.FormatType.TYPE_6)
        binding.tvOpenTime.text = eventBundle.startTime
        Glide.with(binding.rootView).load(eventBundle.teamLogo).into(binding.imvLogo)
        binding.tvTeamName.text = eventBundle.teamName
        binding.tvVenueName.text = eventBundle.venue
        // This path sets no enabled state or alpha, so holiday colouring is always applied.
        configHolidays(eventBundle.startDate, holidays)
    }

    private fun showBackgroundBorder(resId: Int = R.drawable.gsdk_bg_event_selection_item) {
        binding.rootView.setBackgroundResource(resId)
    }

    private fun configHolidays(startDatetime: String, holidays: List<Holiday>?) {
        // Holiday dates are matched by exact string equality with startDatetime, so both must use
        // the same format. A null list counts as no holiday, and a match takes the Sunday colours.
        val isHoliday = holidays?.any { it.date == startDatetime } == true
        if (isHoliday) {
            setStartDayNameColor(
                R.drawable.gsdk_bg_sunday_event_selection,
                R.color.gsdk_event_selection_sunday_color
            )
        } else {
            // A value of 1 gets the Sunday styling, 7 gets the Saturday styling, and any other
            // value gets neutral colours.
            when (dateOfWeek(startDatetime)) {
                1 -> setStartDayNameColor(
                    R.drawable.gsdk_bg_sunday_event_selection,
                    R.color.gsdk_event_selection_sunday_color
                )
                7 -> setStartDayNameColor(
                    R.drawable.gsdk_bg_saturday_event_selection,
                    R.color.gsdk_event_selection_saturday_color
                )
                else -> {
                    setStartDayNameColor(
                        R.drawable.gsdk_bg_start_day_name_event_selection,
                        R.color.edsdk_active_black_sub_color
                    )
                }
            }
        }
    }

    /**
     * Sets the label's background and text colour together so the pair always matches; the colour
     * is resolved against this view's context.
     */
    private fun setStartDayNameColor(resIdBackground: Int, resIdText: Int) {
        binding.tvStartDayName.setBackgroundResource(resIdBackground)
        binding.tvStartDayName.setTextColor(
            ContextCompat.getColor(
                context,
                resIdText
            )
        )
    }

    private fun getMemberGradeName(giantsId: String, isOnSale: Boolean): String {
        // A GIANT_ID grade yields the none-member string. Any other grade has its memberName
        // upper-cased and inserted into either the on-sale string or the plain grade string.
        return if (MemberGrade.memberGradeOfCode(giantsId) != MemberGrade.GIANT_ID) {
            val memberName = MemberGrade.memberGradeOfCode(giantsId)?.memberName?.uppercase()
            resources.getString(
                if (isOnSale) R.string.gsdk_member_grade_on_sale else R.string.gsdk_member_grade,
                "$memberName"
            )
        } else {
            resources.getString(R.string.gsdk_none_member)
        }
    }

    private fun setTextEventEndTime(giantsId: String, deepEvent: SSDeepEvent) {
        // Chooses the end-time string resource by sale status; only ON_SALE uses the on-sale grade
        // wording.
        when (GiantsSaleStatus.saleStatusOf(deepEvent.sales?.status)) {
            GiantsSaleStatus.PREPARING -> {
                binding.tvEndDateTime.text =
                    resources.getString(
                        R.string.gsdk_end_time_preparing,
                        getMemberGradeName(giantsId, false)
                    )
            }
            GiantsSaleStatus.ON_SALE -> {
                binding.tvEndDateTime.text =
                    resources.getString(
                        R.string.gsdk_end_time_on_sale,
                        getMemberGradeName(giantsId, true)
                    )
            }
            GiantsSaleStatus.BEFORE_SALE -> {
                // The upper-cased status message is passed as the second format argument, after
                // the grade name.
                val name = deepEvent.sales?.statusMessage?.uppercase()
                binding.tvEndDateTime.text =
                    resources.getString(
                        R.string.gsdk_end_time_before_sale,
                        getMemberGradeName(giantsId, false),
                        name
                    )
            }
            GiantsSaleStatus.GAME_END -> {
                // gaDate is converted from TYPE_3 to TYPE_24; a null result becomes an empty
                // string, and gaTime is passed through unchanged.
                val date = DateUtils.changeDateFormat(deepEvent.sales?.gaDate, DateUtils.FormatType.TYPE_3, DateUtils.FormatType.TYPE_24)
                binding.tvEndDateTime.text =
                    resources.getString(
                        R.string.gsdk_end_time_end_sale,
                        getMemberGradeName(giantsId, false),
                        (date ?: ""),
                        deepEvent.sales?.gaTime
                    )
            }
            else -> {

            }
        }
    }
}
