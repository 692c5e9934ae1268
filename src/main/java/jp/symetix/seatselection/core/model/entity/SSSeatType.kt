package jp.symetix.seatselection.core.model.entity

/**
 * 座種エンティティ
 *
 * @property id エンティティID [棟番-階番-座種ID]
 * @property name 座種名 ex)"Ａ(奇数)"
 * @property eventId イベントID
 * @property status 公演解析結果
 * @property classId クラスID (棟番-階番)
 * @property minPricing 最小基準価格
 * @property maxPricing 最大基準価格
 */
data class SSSeatType(
    val id: String,
    val name: String,
    val eventId: String,
    val status: String?,
    val classId: String,
    val minPricing: Int,
    val maxPricing: Int
)
