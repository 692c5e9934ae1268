/*
 * Handler for a loading deep-sale result; calling it takes no action and ignores its argument.
 */
package jp.symetix.seatselection.ui.seatSelection

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.DeepSale

object DeepSaleLoadingHandler: (Result.Loading<DeepSale>) -> Unit {
    override fun invoke(it: Result.Loading<DeepSale>) {
    }
}
