package jp.symetix.gsdk.core.model.request

import com.squareup.moshi.Json
import jp.symetix.gsdk.ui.widget.calendar.model.MonthYear

/**
 * 月単位の公演情報の取得に使用する Request 引数
 *
 * 必須パラメータ
 * @param jcbCardType ID : Int / JCBカードの種類
 * @param gradeCode ID : String / 会員種別のグレードコード
 * @param month ID : List<MonthYear> / 取得したい年月の一覧
 */
data class EventRequest(
    /**
     * JCBカード種別ID
     */
    @Json(name = "jcb_card_type")
    val jcbCardType: Int,

    /**
     * グレードコード
     */
    @Json(name = "grade")
    val gradeCode: String,

    /**
     * ツアーグループ
     */
    @Json(name = "tour_groups")
    val tourGroups: List<String>?,

    /**
     * ツアーID
     */
    @Json(name = "tour_ids")
    val tourIds: List<String>?,

    /**
     * 販売種別
     */
    @Json(name = "sale_classes")
    val saleClasses: List<String>?,

    /**
     * カレンダーから指定された月
     */
    @Json(name = "months")
    val month: List<MonthYear>,

    val requestedAt: String? = null


)
