package jp.symetix.sdk.core.model.entity.smartTicket

/**
 * The part of a smart ticket a cell shows: the main ticket or its bundled ticket.
 */
enum class SmartTicketBundleType {
    MAIN, BUNDLE
}
