/*
 * Lists member grades with string codes and display names. memberGradeOfCode needs an exact string
 * match, so "1002" returns SILVER, "1" does not match "0001", and an unknown code returns null.
 */
package jp.symetix.seatselection.core.model.entity

enum class MemberGrade(val code: String, val memberName: String) {
    GIANT_ID("0001", "Giants Id"),
    GOLD("1001", "Gold"),
    SILVER("1002", "Sliver"),
    BRONZE("1003", "bronze"),
    KIDS("1004", "Kids"),
    GRAND_SLAM("2001", "Grand slam");

    companion object {
        fun memberGradeOfCode(code: String): MemberGrade? {
            for (item in values()) {
                if (item.code == code) {
                    return item
                }
            }
            return null
        }
    }
}
