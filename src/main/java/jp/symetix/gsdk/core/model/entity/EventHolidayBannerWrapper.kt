package jp.symetix.gsdk.core.model.entity

import jp.symetix.edsdk.common.core.model.entity.Holiday

/**
 * EventHolidayBannerWrapper
 * @property eventWrappers event
 * @property holidays holiday
 * @property banners banner
 */
data class EventHolidayBannerWrapper(
    val eventWrappers: List<EventWrapper>,
    val holidays: List<Holiday>,
    val banners: List<BannerAppConfig>
)
