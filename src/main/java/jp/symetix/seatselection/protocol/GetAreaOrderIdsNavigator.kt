/*
 * Supplies an optional flow of optional area order ID lists.
 */
package jp.symetix.seatselection.protocol

import kotlinx.coroutines.flow.Flow

fun interface GetAreaOrderIdsNavigator : Navigator {
    fun getAreaOrderIds(): Flow<List<String>?>?
}
