/*
 * Delivery methods carry integer IDs 0, 1 and 4, not their ordinals.
 */
package jp.symetix.gsdk.utils

enum class DeliveryMethodID(val value: Int) {
    DELIVERY_ID(0),
    DELIVERY_ID_ADDRESS_1(1),
    DELIVERY_ID_ADDRESS_2(4),
}
