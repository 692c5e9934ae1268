package jp.symetix.gsdk.core.model.entity

/**
 * BannerAppConfig
 * @property href href
 * @property src src
 */
data class BannerAppConfig(
    val href: String?,
    val src: String?
)
