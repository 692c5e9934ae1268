/*
 * Room access for sales and their seat types, the single order in progress with its seat orders,
 * and key-value master configs. Reads that combine tables return Flows marked @Transaction. The
 * two default methods chain the plain deletes and inserts in a fixed order inside one transaction,
 * so callers use them instead of the single-table writes when replacing related rows.
 */
package jp.symetix.edsdk.common.core.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import jp.symetix.edsdk.common.core.model.entity.DeepEventSaleOrder
import jp.symetix.edsdk.common.core.model.entity.DeepSale
import jp.symetix.edsdk.common.core.model.entity.DeepSeatTypeSale
import jp.symetix.edsdk.common.core.model.entity.EventSaleOrder
import jp.symetix.edsdk.common.core.model.entity.MasterConfig
import jp.symetix.edsdk.common.core.model.entity.Sale
import jp.symetix.edsdk.common.core.model.entity.SeatOrder
import jp.symetix.edsdk.common.core.model.entity.SeatType
import kotlinx.coroutines.flow.Flow

@Dao
interface SaleDao {
    @Transaction
    @Query("SELECT * FROM seat_types")
    fun getDeepSeatTypeAndSales(): Flow<List<DeepSeatTypeSale>>

    @Transaction
    @Query("SELECT * FROM sales WHERE id = :saleId")
    fun getDeepSale(saleId: String): Flow<DeepSale?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSale(sale: Sale)

    @Query("DELETE FROM seat_types WHERE sale_id = :saleId")
    suspend fun deleteSeatTypes(saleId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSeatTypes(seatTypes: List<SeatType>)

    /**
     * The sale replaces the stored one, and its seat types replace the stored ones.
     */
    @Transaction
    suspend fun insertDeepSale(sale: Sale, seatTypes: List<SeatType>) {
        insertSale(sale)
        // This runs after the sale is written and before the new list goes in, so seat types
        // missing from the new list are removed rather than left behind.
        deleteSeatTypes(sale.id)
        insertSeatTypes(seatTypes)
    }

    /**
     * There is one order being made at a time; null when there is none.
     */
    @Transaction
    @Query("SELECT * FROM event_sale_orders LIMIT 1")
    fun getDeepEventSaleOrder(): Flow<DeepEventSaleOrder?>

    @Query("DELETE FROM event_sale_orders")
    suspend fun deleteEventSaleOrders()

    @Query("DELETE FROM seat_orders")
    suspend fun deleteSeatOrders()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEventSaleOrder(eventSaleOrder: EventSaleOrder)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSeatOrderRows(seatOrders: List<SeatOrder>)

    /**
     * The chosen seats become the one order being made, replacing any earlier one.
     */
    @Transaction
    suspend fun insertSeatOrders(eventId: String, saleId: String, saleMethodId: String, seatOrders: List<SeatOrder>) {
        // Both tables are cleared in full, not just for this sale, so at most one order row and
        // only its seat orders remain afterwards.
        deleteEventSaleOrders()
        deleteSeatOrders()
        insertEventSaleOrder(EventSaleOrder(saleId, eventId, saleMethodId))
        // Each row is stamped with the order's sale id whatever it carried, since the order's seat
        // orders are later found by sale_id.
        insertSeatOrderRows(seatOrders.map { it.copy(saleId = saleId) })
    }

    /**
     * Matches no row, and changes nothing, when saleId is not the current order's sale id.
     */
    @Query("UPDATE event_sale_orders SET order_id = :orderId WHERE sale_id = :saleId")
    suspend fun updateOrderId(saleId: String, orderId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMasterConfigs(masterConfigs: List<MasterConfig>)

    /**
     * Returns null when no row has the key.
     */
    @Query("SELECT * FROM master_configs WHERE `key` = :key LIMIT 1")
    suspend fun getMasterConfigByKey(key: String): MasterConfig?
}
