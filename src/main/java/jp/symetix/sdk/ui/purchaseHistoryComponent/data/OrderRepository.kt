/*
 * Wraps the order endpoints of OrderService. Each call runs through BaseDataSource.getResult, and
 * mapData then unwraps the server's data envelope, so callers get the list, order or URL inside a
 * Result. By default the service is built from the SDK's shared Retrofit.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent.data

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.api.BaseDataSource
import jp.symetix.sdk.core.model.api.QRTicketApi
import jp.symetix.sdk.di.AppInjector

/**
 * The signed-in user's orders and QR tickets, on the SDK's Retrofit.
 */
class OrderRepository(
    private val service: OrderService = AppInjector.appComponent.provideRetrofit().create(OrderService::class.java)
) : BaseDataSource() {

    suspend fun fetchOrders(): Result<List<OrderApi>> = getResult { service.fetchOrders() }.mapData { it.data.items }

    suspend fun fetchOrder(orderId: String): Result<OrderApi> = getResult { service.fetchOrder(orderId) }.mapData { it.data }

    suspend fun fetchQrTickets(orderId: String): Result<List<QRTicketApi>> =
        getResult { service.fetchQrTickets(orderId) }.mapData { it.data.items }

    suspend fun fetchShareUrl(orderId: String, ticketId: String?): Result<String> =
        getResult { service.fetchShareUrl(orderId, mapOf("ticket_id" to ticketId)) }.mapData { it.data.url }

    /** Marks a paid order paid on the server, with how it was paid and is delivered. */
    suspend fun completeOrder(orderId: String, paymentMethod: String?, deliveryMethod: String?): Result<OrderApi> =
        getResult {
            // A null payment or delivery method goes into the body map as a null value.
            service.updateOrder(orderId, mapOf("status" to "paid", "payment_method" to paymentMethod, "delivery_method" to deliveryMethod))
        }.mapData { it.data }

    /**
     * Success data is transformed, and a Failure keeps its errorId, message, code, errors and
     * title. Any other Result case becomes a Failure, so callers only ever meet those two.
     */
    private fun <A, B> Result<A>.mapData(transform: (A) -> B): Result<B> = when (this) {
        is Result.Success -> Result.Success(transform(data))
        is Result.Failure -> Result.Failure(errorId, message, code, errors, title)
        else -> Result.Failure(errorId = "")
    }
}
