package jp.symetix.gsdk.core.model.entity

import jp.symetix.seatselection.core.model.entity.deep.SSDeepEvent

/**
 * EventWrapper
 * @property deepEvent SSDeepEvent
 * @property teamInfo Team Info of the event
 */
data class EventWrapper(
    val deepEvent: SSDeepEvent,
    val teamInfo: TeamInfo
)
