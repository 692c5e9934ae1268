/*
 * Callback interface that receives the Date of a clicked event.
 */
package jp.symetix.gsdk.interfaces

import java.util.Date

interface EventHandler {
    fun onEventClick(date: Date)
}
