/*
 * Delivery method IDs; the second address option's value is 4.
 */
package jp.symetix.seatselection.utils

enum class DeliveryMethodID(val value: Int) {
    DELIVERY_ID(0),
    DELIVERY_ID_ADDRESS_1(1),
    DELIVERY_ID_ADDRESS_2(4);
}
