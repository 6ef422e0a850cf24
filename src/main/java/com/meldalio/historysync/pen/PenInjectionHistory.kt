package com.meldalio.historysync.pen

import com.meldalio.historysync.History

import java.time.OffsetDateTime

import my.Flow2

/**
 * Holds events and lastSyncDate as passed; lastSyncDate may be null.
 */
data class PenInjectionHistory(
    override val events: Flow2,
    override val lastSyncDate: OffsetDateTime?,
) : History
