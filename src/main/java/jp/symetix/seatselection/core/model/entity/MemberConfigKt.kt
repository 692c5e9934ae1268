/*
 * Chooses the style resource for a member grade; a null grade falls into else and gets the same
 * style as GIANT_ID.
 */
@file:JvmName("MemberConfigKt")

package jp.symetix.seatselection.core.model.entity

import jp.symetix.seatselection.R

fun getThemeByMemberGrade(memberGrade: MemberGrade?): Int {
    return when (memberGrade) {
        MemberGrade.GIANT_ID -> R.style.SSSDKGiantIdStyle
        MemberGrade.GOLD -> R.style.SSSDKGoldStyle
        MemberGrade.SILVER -> R.style.SSSDKSliverStyle
        MemberGrade.BRONZE -> R.style.SSSDKBronzeStyle
        MemberGrade.KIDS -> R.style.SSSDKKidsStyle
        MemberGrade.GRAND_SLAM -> R.style.SSSDKSlamStyle
        else -> R.style.SSSDKGiantIdStyle
    }
}
