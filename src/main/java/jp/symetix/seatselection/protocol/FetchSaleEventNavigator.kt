package jp.symetix.seatselection.protocol

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.DeepSale
import kotlinx.coroutines.flow.Flow

/** Fetch sale event information navigator */
fun interface FetchSaleEventNavigator : Navigator {
    /**
     * Get a sale event information (name, version etc.)
     */
    fun fetchSaleEvent(saleId: String, isLoadApi: Boolean): Flow<Result<DeepSale>>
}
