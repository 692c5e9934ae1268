/*
 * Empty object with no members, state or behaviour.
 */
package jp.symetix.seatselection.ui.widget.calendar.model

object CalendarExt
