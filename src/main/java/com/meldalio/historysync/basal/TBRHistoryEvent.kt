/*
 * Contract shared by TBR start and end events, adding a factor and a duration to
 * BasalHistoryEvent.
 */
package com.meldalio.historysync.basal

import org.threeten.bp.Duration

interface TBRHistoryEvent: BasalHistoryEvent {
    val factor: TBRFactor
    val duration: Duration
}
