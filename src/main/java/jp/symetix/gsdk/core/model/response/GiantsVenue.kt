/*
 * Venue details for an order, each field null when absent from the response.
 */
package jp.symetix.gsdk.core.model.response

data class GiantsVenue(
    val name: String?,
    val prefecture: String?,
    val time: String?,
)
