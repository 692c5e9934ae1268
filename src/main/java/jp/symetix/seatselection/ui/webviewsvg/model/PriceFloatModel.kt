/*
 * Holds a seat type id with a minimum and a maximum integer value; it serves as a price
 * highlight's data.
 */
package jp.symetix.seatselection.ui.webviewsvg.model

data class PriceFloatModel(
    val seatTypeId: String,
    val minValue: Int,
    val maxValue: Int
)
