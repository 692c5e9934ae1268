/*
 * Declares a callback that receives the Date of a clicked event.
 */
package jp.symetix.seatselection.interfaces

import java.util.Date

interface EventHandler {
    fun onEventClick(date:Date)
}
