package jp.symetix.edsdk.common.core.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The order being made: the event, sale and sale method the seats were chosen for. orderId is
 * set once the server has taken the order (SdkRepository.updateSaleEventOrder).
 */
@Entity(tableName = "event_sale_orders")
data class EventSaleOrder(
    @PrimaryKey @ColumnInfo(name = "sale_id") val saleId: String,
    @ColumnInfo(name = "event_id") val eventId: String,
    @ColumnInfo(name = "sale_method_id") val saleMethodId: String,
    @ColumnInfo(name = "order_id") val orderId: String? = null
)
