/*
 * Chooses a style resource for a member grade, and converts this module's MemberConfig into the
 * seat-selection module's MemberConfig by matching enum codes.
 */
package jp.symetix.gsdk.core.model

import androidx.annotation.StyleRes
import jp.symetix.gsdk.R

@StyleRes
fun getThemByMemberGrade(memberGrade: MemberGrade): Int {
    return when (memberGrade) {
        MemberGrade.GRAND_SLAM -> {
            R.style.GSDKSlamStyle
        }
        MemberGrade.SILVER -> {
            R.style.GSDKSliverStyle
        }
        MemberGrade.GIANT_ID -> {
            R.style.GSDKGiantIdStyle
        }
        MemberGrade.BRONZE -> {
            R.style.GSDKBronzeStyle
        }
        MemberGrade.KIDS -> {
            R.style.GSDKKidsStyle
        }
        MemberGrade.GOLD -> {
            R.style.GSDKGoldStyle
        }
        else -> {
            // None of the six current grades reaches this branch; GIANT_ID also maps to this
            // style.
            R.style.GSDKGiantIdStyle
        }
    }
}

fun MemberConfig.toSeatSelectionMemberConfig():
        jp.symetix.seatselection.core.model.entity.MemberConfig{
    // Lookups use codes, not names; a code the other module lacks makes !! throw, and the lists
    // and requestedAt are dropped.
    return jp.symetix.seatselection.core.model.entity.MemberConfig(
        memberGrade= jp.symetix.seatselection.core.model.entity.MemberGrade.memberGradeOfCode(this.memberGrade.code)!!,
        cardType= jp.symetix.seatselection.core.model.entity.CardType.cardTypeOfCode(this.cardType.code)!!
    )
}
