/*
 * Declares an empty singleton object with no members or state.
 */
package jp.symetix.gsdk.ui.widget.calendar.model

object CalendarExt
