/*
 * Ties each member grade to a four-digit string code; memberGradeOfCode matches codes exactly and
 * returns null when none matches.
 */
package jp.symetix.gsdk.core.model

enum class MemberGrade(val code: String, val memberName: String) {
    GIANT_ID("0001", "Giants Id"), GOLD("1001", "Gold"), SILVER("1002", "Silver"), BRONZE(
        "1003",
        "bronze"
    ),
    KIDS("1004", "Kids"), GRAND_SLAM("2001", "Grand slam");

    companion object {
        fun memberGradeOfCode(code: String): MemberGrade? {
            return MemberGrade.values().find { memberGrade -> memberGrade.code == code }
        }
    }
}
