/*
 * Handler for a failed deep-sale result; calling it takes no action and ignores the failure it is
 * given.
 */
package jp.symetix.seatselection.ui.seatSelection

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.DeepSale

object DeepSaleFailureHandler: (Result.Failure<DeepSale>) -> Unit {
    override fun invoke(it: Result.Failure<DeepSale>) {
    }
}
