/*
 * Pairs an event result with the holiday list, unchanged, into the tuple that
 * FetchListEventMapFlow consumes.
 */
package jp.symetix.gsdk.core.repository

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.seatselection.core.model.entity.deep.SSDeepEvent

internal fun fetchListEventCombine(
    result: Result<List<SSDeepEvent>>,
    holiday: List<Holiday>
): Pair<Result<List<SSDeepEvent>>, List<Holiday>> = Pair(result, holiday)
