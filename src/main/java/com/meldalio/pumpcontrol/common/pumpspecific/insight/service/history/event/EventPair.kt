/*
 * Pairs a stored database event with the parsed event made from it.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event

import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistoryEvent

data class EventPair<T : Event>(val dbEvent: HistoryEvent, val event: T)
