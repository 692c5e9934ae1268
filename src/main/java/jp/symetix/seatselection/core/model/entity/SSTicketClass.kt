package jp.symetix.seatselection.core.model.entity

/**
 * 座クラスエンティティ
 *
 * @property id エンティティID [ seatTypeId-saleId-areaId-originId ]
 * @property originId キャパ情報API取得時のid
 * @property seatTypeId 座種ID
 * @property saleId 出品ID (db_id = 公演ID-販売ID-券種ID)
 * @property areaId 券種ID
 * @property name クラス名 ex)"A"
 * @property pricing 金額
 * @property unit 単位詰め
 * @property foreignKey 外部キー [seatTypeId-saleId-areaId]
 * @property purchaseQuantityUpperLimit 購入数量上限
 * @property purchaseQuantityLowerLimit 購入数量下限
 */
data class SSTicketClass(
    // キャパ情報API取得時のid
    val originId: String,
    // 座種ID
    val seatTypeId: String,
    // 出品ID (db_id = 公演ID-販売ID-券種ID)
    val saleId: String,
    // 券種ID
    val areaId: String,
    // クラス名 ex)"A"
    val name: String?,
    // 金額
    val pricing: Int,
    // 単位詰め
    val unit: Int,
    // 購入数量上限
    val purchaseQuantityUpperLimit: Int,
    // 購入数量下限
    val purchaseQuantityLowerLimit: Int,


    // 外部キー [seatTypeId-saleId-areaId]
    val foreignKey: String = "${seatTypeId}-${saleId}-${areaId}",
    // エンティティID [seatTypeId-saleId-areaId-originId]
    val id: String =  "${seatTypeId}-${saleId}-${areaId}-${originId}"
)
