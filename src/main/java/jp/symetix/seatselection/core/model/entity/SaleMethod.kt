/*
 * Maps sale-method code strings to constants labelled 抽選 or 先着; several constants share a label,
 * so only the code tells them apart.
 */
package jp.symetix.seatselection.core.model.entity

// 販売方法コード
// 先着とそうでないものの振り分け方も含めてコードごと異なるものとして生成します。
// コード定義
// 抽選: 000, 003
// 先着: 001, 002, 004, 005, 006
enum class SaleMethod(
    val code: String,
    val value: String,
) {
    PreOrder("000", "抽選"),
    FirstComeFirstServe("001", "先着"),
    ExchangedOnTheDayAtVenue("002", "先着"),
    SecondChance("003", "抽選"),
    Enroll("004", "先着"),
    Update("005", "先着"),
    SubstitutionTicketIssuance("006", "先着");

    companion object {
        /**
         * A null or unknown code returns null, since find matches nothing.
         */
        fun saleMethodOfCode(code: String?) = values().find { it.code == code }
    }
}
