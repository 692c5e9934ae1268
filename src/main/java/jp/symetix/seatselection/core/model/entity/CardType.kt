/*
 * Lists card tiers with a numeric code and display name; cardTypeOfCode maps a code back, so 20
 * gives GENERAL and 15 gives null.
 */
package jp.symetix.seatselection.core.model.entity

enum class CardType(val code: Int, val cardName: String) {
    NONE(10, "None"),
    GENERAL(20, "General"),
    GOLD(30, "Gold");

    companion object {
        fun cardTypeOfCode(code: Int): CardType? {
            values().forEach {
                if (it.code == code) {
                    return it
                }
            }
            return null
        }
    }
}
