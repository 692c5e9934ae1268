package jp.symetix.sdk.core.model.entity.smartTicket

/**
 * The kind of event of a smart ticket order; a term event (a season pass) has no single date.
 */
enum class EventType(val value: String) {
    TERM("term")
}
