package jp.symetix.sdk.core.model.entity.smartTicket

import jp.symetix.sdk.utils.toBoolean
import org.threeten.bp.LocalDateTime

/**
 * One smart ticket: the main ticket and, when the order has one, its bundled ticket (passes and
 * goods that come with it).
 */
data class SmartTicket(
    val orderName: String?,
    val txBarcodeNum: String?,
    val txTypeText: String?,
    val txPriceAndEventDayPrice: String?,
    val locationText: String?,
    val ticketStatus: SmartTicketStatus?,
    val sampleDataFlag: Int? = null,
    val gatepassFlag: Int? = null,
    val bundleGatePassFlag: Int? = null,
    val bundleGatePassedAt: LocalDateTime? = null,
    val isRefund: Boolean = false,
    val ticketRefundDate: LocalDateTime? = null,
    val bundleTxInfoDetailMain: String? = null,
    val bundleTxInfoDetailCopy: String? = null,
    val contactInfo: String? = null
) {
    /**
     * A refunded ticket is refunded for both parts; a part whose gate was passed is used; else the
     * ticket's own status (available when it has none).
     */
    fun getTicketStatus(type: SmartTicketBundleType): SmartTicketStatus {
        val gatePassed = when (type) {
            SmartTicketBundleType.MAIN -> gatepassFlag
            SmartTicketBundleType.BUNDLE -> bundleGatePassFlag
        }.toBoolean()
        return when {
            isRefund -> SmartTicketStatus.Refund
            gatePassed -> SmartTicketStatus.Used
            else -> ticketStatus ?: SmartTicketStatus.Available
        }
    }
}
