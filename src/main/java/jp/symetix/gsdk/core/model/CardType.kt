/*
 * Maps integer card codes to card types; cardTypeOfCode returns null for any unknown code.
 */
package jp.symetix.gsdk.core.model

enum class CardType(val code: Int, val cardName: String) {
  NONE(10, "None"),
  GENERAL(20, "General"),
  GOLD(30, "Gold");

  companion object {
    fun cardTypeOfCode(code: Int): CardType? {
      return values().find { cardType -> cardType.code == code }
    }
  }
}
