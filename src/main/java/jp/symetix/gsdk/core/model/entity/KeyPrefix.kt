/*
 * Names the app config keys and key prefixes, for team info, URLs, area ids and banner parts.
 */
package jp.symetix.gsdk.core.model.entity

enum class KeyPrefix(val value: String) {
    TEAM_INFO_NAME(value = "TEAM_INFO.NAME"),
    TEAM_INFO_ICON(value = "TEAM_INFO.ICON"),
    /**
     * Also a substring of both values above, so contains checks on it match those keys too.
     */
    TEAM_INFO(value = "TEAM_INFO"),
    GIANTS_MEMBER_UPGRADE_URL(value = "GIANTS_MEMBER_UPGRADE_URL"),
    CUSTOM_ADD_NEW_CREDIT_CARD_URL(value = "CUSTOM_ADD_NEW_CREDIT_CARD_URL"),
    GIANTS_AREAS_ID(value = "GIANTS_AREAS.ID"),
    ORDER_INQUIRY_SITE_URL(value = "ORDER_INQUIRY_SITE_URL"),
    ORDER_INQUIRY_SITE_OVERWRITE_URL(value = "ORDER_INQUIRY_SITE_OVERWRITE_URL"),
    GIANTS_BANNER_RESTRICTED_VIEW_SEAT_HREF(value = "GIANTS_BANNER_RESTRICTED_VIEW_SEAT.HREF"),
    GIANTS_BANNER_RESTRICTED_VIEW_SEAT_SRC(value = "GIANTS_BANNER_RESTRICTED_VIEW_SEAT.SRC")
}
