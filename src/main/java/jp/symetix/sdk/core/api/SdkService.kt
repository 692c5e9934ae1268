/*
 * Retrofit interface whose calls are suspend functions returning the raw Response, so
 * BaseDataSource.getResult can look at the status code and error body. Replies are wrapped in
 * DataResponse, and list endpoints add ItemsResponse, read as data.items.
 */
package jp.symetix.sdk.core.api

import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.edsdk.common.core.model.entity.MasterConfig
import jp.symetix.sdk.core.model.User
import jp.symetix.sdk.core.model.api.DataResponse
import jp.symetix.sdk.core.model.api.ItemsResponse
import jp.symetix.sdk.core.model.api.SaleApi
import jp.symetix.sdk.core.model.api.SaleEventOrderApi
import jp.symetix.sdk.core.model.authentication.api.AppTokenApi
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The base SDK's server calls.
 */
interface SdkService {
    /** Body: client_id, client_secret. */
    @POST("app-token")
    suspend fun fetchAppToken(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<DataResponse<AppTokenApi>>

    /**
     * SdkRepository.fetchInitData stores these items through SaleDao.
     */
    @GET("master-configs")
    suspend fun fetchMasterConfigs(): Response<DataResponse<ItemsResponse<MasterConfig>>>

    /**
     * fetchInitData stores these through EventDao.
     */
    @GET("holidays")
    suspend fun fetchHolidays(): Response<DataResponse<ItemsResponse<Holiday>>>

    /**
     * saleId fills the {sale_id} path segment, and Retrofit URL-encodes it.
     */
    @GET("sales/{sale_id}")
    suspend fun fetchSale(@Path("sale_id") saleId: String): Response<DataResponse<SaleApi>>

    /** Body: event_id, sale_id, sale_method_id, seat_ids. Needs the signed-in user. */
    @POST("sale-event-orders")
    suspend fun updateSaleEventOrder(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<DataResponse<SaleEventOrderApi>>

    /** Body: login_id, password. */
    @POST("users/sign-in")
    suspend fun signIn(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<DataResponse<User>>

    /** The user of the token sent. */
    @GET("users/me")
    suspend fun fetchUser(): Response<DataResponse<User>>
}
