/*
 * Loads pages of QR orders from the remote source for Paging 3, using item offsets as keys and
 * growing in one direction only. Each load turns the query's date bounds into server-format
 * strings and sends them, with the event, ticket and shared status values, word ids and
 * day-of-week query, to fetchGiantsQrOrder with a fixed page size. A successful reply becomes a
 * page whose next key is the offset plus the number of items received. A failure becomes a
 * PagingException, and any other result becomes an IllegalStateException.
 */
package jp.symetix.gsdk.ui.giantsQRTicketComponent

import androidx.paging.PagingSource
import androidx.paging.PagingState
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.qrOrder.PagingException
import jp.symetix.gsdk.core.model.response.GiantsQrOrderResponse
import jp.symetix.gsdk.core.repository.GsdkRepository
import jp.symetix.gsdk.core.repository.remote.RemoteDataSource
import jp.symetix.gsdk.utils.DateUtils

class GiantsQrOrderPagingSource constructor(
    private val remoteSource: RemoteDataSource,
    private val query: GsdkRepository.QrOrderQueryParams,
) : PagingSource<Int, GiantsQrOrderResponse>() {

    companion object {
        /**
         * Page size sent to the server on every request; it is not used to decide when paging
         * stops.
         */
        const val LIMIT = 10
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GiantsQrOrderResponse> {
        // A refresh has no key, so it starts at offset 0.
        val offset = params.key ?: 0

        // Destructuring binds by component position, so the five names depend on the order of
        // QrOrderQueryParams' component functions.
        val (eventType, ticketStatus, sharedStatus, orderFrom, orderTo) = query
        // An illegal date range yields an empty page with no keys, which ends paging without a
        // network call.
        if (!query.isDateQueryLegal) {
            return LoadResult.Page(
                data = listOf(),
                prevKey = null,
                nextKey = null
            )
        }

        val orderFromText = if (orderFrom != null) {
            DateUtils.dateToString(
                orderFrom,
                DateUtils.FormatType.TYPE_SERVER_WITHOUT_TIMEZONE
            )
        } else null
        val orderToText = if (orderTo != null) {
            DateUtils.dateToString(
                orderTo,
                DateUtils.FormatType.TYPE_SERVER_WITHOUT_TIMEZONE
            )
        } else null
        // Null date bounds are sent as null rather than being formatted.
        val wordIds = query.getWordIds()
        val dayOfWeeks = query.dayOfWeeks?.getQuery()

        val result =
            remoteSource.fetchGiantsQrOrder(
                offset,
                LIMIT,
                eventType.stringValue,
                ticketStatus.stringValue,
                sharedStatus.stringValue,
                orderFromText,
                orderToText,
                wordIds,
                dayOfWeeks
            )

        return if (result is Result.Success) {
            val data = result.data.data
            val orderList = data?.items ?: listOf()
            // An empty item list or a missing link.next ends paging. For example, offset 20 with
            // 10 items and a next link gives key 30. If data is null, the check here is false, but
            // link.next is also null, so the key is null.
            val nextKey = if (data?.items?.isEmpty() == true) {
                null
            } else {
                if (data?.link?.next != null) {
                    offset + data?.items?.size!!
                } else {
                    null
                }
            }
            LoadResult.Page(
                data = orderList,
                prevKey = null,
                nextKey = nextKey
            )
        } else if (result is Result.Failure) {
            // The failure result is wrapped in a PagingException, so callers can read it from the
            // LoadState error.
            LoadResult.Error(PagingException(result))
        } else {
            LoadResult.Error(IllegalStateException("Order Paging return illegal result: $result"))
        }
    }

    /**
     * Returning null makes every refresh reload from offset 0 instead of near the last viewed
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, GiantsQrOrderResponse>): Int? {
        //TODO: support only one direction paging
        return null
    }

}
