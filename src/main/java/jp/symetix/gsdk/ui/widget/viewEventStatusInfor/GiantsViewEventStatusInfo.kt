/*
 * A RelativeLayout that inflates its own data-bound layout and restyles it from a sale-status
 * string, a member code and content text. configView parses the status through
 * GiantsSaleStatus.saleStatusOf and picks one of three styles. On sale uses a mode-aware
 * background, white text and a member badge. Game end and preparing grey out the row and hide the
 * badge. Before sale greys the row, shows a bordered badge and replaces the content with a fixed
 * string. A null or unknown status changes nothing, so whatever was last applied stays visible.
 */
package jp.symetix.gsdk.ui.widget.viewEventStatusInfor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import jp.symetix.gsdk.R
import jp.symetix.gsdk.core.model.MemberGrade
import jp.symetix.gsdk.databinding.GsdkViewEventStatusInfoBinding
import jp.symetix.gsdk.utils.applyBackgroundColorBasedOnMode
import jp.symetix.gsdk.utils.applyTextColorBasedOnMode

class GiantsViewEventStatusInfo : RelativeLayout {
    /**
     * The shorter constructors pass null attrs and style 0 on to the three-argument one, so
     * inflation happens in one place.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // binding is a val with no initializer, so this constructor must assign it. attachToRoot
        // true adds the inflated views as children of this layout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.gsdk_view_event_status_info,
            this,
            true
        )
    }

    /**
     * Set once in the three-argument constructor, which every constructor reaches.
     */
    val binding: GsdkViewEventStatusInfoBinding

    fun configView(saleStatus: String?, giantsCode: String, content: String?) {
        when (GiantsSaleStatus.saleStatusOf(saleStatus)) {
            GiantsSaleStatus.ON_SALE -> {
                binding.root.applyBackgroundColorBasedOnMode(R.attr.GSDKMemberPrimaryLightColor)
                binding.tvMemberType.apply {
                    // The badge is hidden only for GIANT_ID. If memberGradeOfCode returns null,
                    // null differs from GIANT_ID, so the badge stays visible with empty text.
                    isVisible = MemberGrade.memberGradeOfCode(giantsCode) != MemberGrade.GIANT_ID
                    text = MemberGrade.memberGradeOfCode(giantsCode)?.memberName
                    setTextColor(ContextCompat.getColor(context, R.color.gsdk_color_white))
                    background =
                        ContextCompat.getDrawable(context, R.drawable.gsdk_bg_event_selection_member_type)
                }
                binding.tvContent.apply {
                    text = content
                    setTextColor(ContextCompat.getColor(context, R.color.gsdk_color_white))
                }
            }

            // Both statuses share the sold-out colours and keep the caller's content.
            GiantsSaleStatus.GAME_END, GiantsSaleStatus.PREPARING -> {
                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.gsdk_color_background_sold_out))
                binding.tvContent.apply {
                    text = content
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gsdk_color_text_sold_out
                        )
                    )
                }
                // Hidden explicitly, so a badge from an earlier ON_SALE or BEFORE_SALE
                // configuration does not stay on screen.
                binding.tvMemberType.isVisible = false
            }

            GiantsSaleStatus.BEFORE_SALE -> {
                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.gsdk_color_background_sold_out))
                binding.tvMemberType.apply {
                    isVisible = MemberGrade.memberGradeOfCode(giantsCode) != MemberGrade.GIANT_ID
                    text = MemberGrade.memberGradeOfCode(giantsCode)?.memberName
                    // Text colour comes from the theme attribute through the mode-aware helper.
                    // The badge gets a border drawable here instead of the filled one used on
                    // sale.
                    applyTextColorBasedOnMode(R.attr.GSDKMemberPrimaryLightColor)
                    background = ContextCompat.getDrawable(context, R.drawable.gsdk_bg_border_grade)
                }
                binding.tvContent.apply {
                    // The content argument is ignored for this status.
                    text = resources.getString(R.string.gsdk_before_reception)
                    applyTextColorBasedOnMode(R.attr.GSDKMemberPrimaryLightColor)
                }
            }

            else -> {}
        }

    }
}
