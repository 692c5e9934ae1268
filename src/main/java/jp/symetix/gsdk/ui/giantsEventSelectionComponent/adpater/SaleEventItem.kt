/*
 * Models the rows of a sale event list as either a banner with an id or an event wrapper.
 */
package jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater

import jp.symetix.gsdk.core.model.entity.BannerAppConfig
import jp.symetix.gsdk.core.model.entity.EventWrapper

internal sealed class SaleEventItem {
    data class Banner(val id: Int, val banner: BannerAppConfig) : SaleEventItem()
    data class Event(val eventWrapper: EventWrapper) : SaleEventItem()
}
