package jp.symetix.edsdk.common.core.model.entity.qrOrder

import jp.symetix.edsdk.common.core.data.Result

/**
 * Carries a failed result through Paging's LoadResult.Error.
 */
class PagingException(val result: Result.Failure<*>) : Exception(result.message)
