/*
 * Maps API status strings to enum constants; the lookup matches exactly and yields null for
 * unknown values.
 */
package jp.symetix.seatselection.core.model.response

enum class TicketStatus(val value: String) {
  REMAINING("remaining"),
  SOLD_OUT("sold_out");

  companion object {
    fun ticketStatusOfValue(value: String): TicketStatus? =
      values().firstOrNull { it.value == value }
  }
}
