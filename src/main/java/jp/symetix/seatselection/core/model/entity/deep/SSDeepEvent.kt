/*
 * Bundles an event with an optional sale and an optional list of grade types; either may be null.
 */
package jp.symetix.seatselection.core.model.entity.deep

import jp.symetix.seatselection.core.model.entity.SSEvent
import jp.symetix.seatselection.core.model.entity.SSEventGradeTypes
import jp.symetix.seatselection.core.model.entity.SSEventSale

data class SSDeepEvent(
    var event: SSEvent,
    var sales: SSEventSale?,
    val gradeTypes: List<SSEventGradeTypes>?
)
