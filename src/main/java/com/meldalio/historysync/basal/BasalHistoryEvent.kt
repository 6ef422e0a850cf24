/*
 * HistoryEvent subtype adding no members, used to type basal-related events.
 */
package com.meldalio.historysync.basal

import com.meldalio.historysync.HistoryEvent

interface BasalHistoryEvent : HistoryEvent
