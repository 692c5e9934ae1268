/*
 * Declares the Retrofit calls on orders, relative to the base URL of the Retrofit that creates it,
 * and the Moshi models their JSON maps onto. Reads wrap their payload in DataResponse, and lists
 * are wrapped again in ItemsResponse; OrderRepository strips both. The two writes take free-form
 * body maps.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent.data

import com.squareup.moshi.Json
import jp.symetix.sdk.core.model.api.DataResponse
import jp.symetix.sdk.core.model.api.ItemsResponse
import jp.symetix.sdk.core.model.api.QRTicketApi
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The server calls of the purchase history, QR ticket and payment screens (signed-in user).
 */
interface OrderService {
    @GET("orders")
    suspend fun fetchOrders(): Response<DataResponse<ItemsResponse<OrderApi>>>

    @GET("orders/{order_id}")
    suspend fun fetchOrder(@Path("order_id") orderId: String): Response<DataResponse<OrderApi>>

    @GET("orders/{order_id}/tickets")
    suspend fun fetchQrTickets(@Path("order_id") orderId: String): Response<DataResponse<ItemsResponse<QRTicketApi>>>

    /** Body: ticket_id (absent: the whole order). */
    @POST("orders/{order_id}/share-url")
    suspend fun fetchShareUrl(@Path("order_id") orderId: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<DataResponse<ShareUrlApi>>

    /** Body: status, payment_method, delivery_method. */
    @PUT("orders/{order_id}")
    suspend fun updateOrder(@Path("order_id") orderId: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<DataResponse<OrderApi>>
}

/**
 * An order as the list and detail calls return it. Every field but id is nullable, and tickets and
 * inquiryUrl default to null, which PurchaseHistoryDetailViewItem turns into no ticket rows and no
 * footer.
 */
data class OrderApi(
    @Json(name = "id") val id: String,
    @Json(name = "ordered_at") val orderedAt: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "total") val total: Long?,
    @Json(name = "sale_name") val saleName: String?,
    @Json(name = "event") val event: OrderEventApi?,
    @Json(name = "tickets") val tickets: List<OrderTicketApi>? = null,
    @Json(name = "inquiry_url") val inquiryUrl: String? = null
)

/**
 * The event an order is for. SmartTicketFragment groups orders by this id and sorts its cards by
 * this date.
 */
data class OrderEventApi(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String?,
    @Json(name = "date") val date: String?,
    @Json(name = "time") val time: String?,
    @Json(name = "venue_name") val venueName: String?
)

data class OrderTicketApi(
    @Json(name = "id") val id: String,
    @Json(name = "class_name") val className: String?,
    @Json(name = "seat_name") val seatName: String?,
    @Json(name = "price") val price: Long?
)

/**
 * Body of the share-url call; OrderRepository passes only url on to the caller.
 */
data class ShareUrlApi(@Json(name = "url") val url: String)
