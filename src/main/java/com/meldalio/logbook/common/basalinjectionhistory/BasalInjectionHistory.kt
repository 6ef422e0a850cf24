/*
 * Holds a flow of basal injections plus an optional last sync date.
 */
package com.meldalio.logbook.common.basalinjectionhistory

import java.time.OffsetDateTime

import kotlinx.coroutines.flow.Flow

data class BasalInjectionHistory(
    val basalInjections: Flow<BasalInjection>,
    val lastSyncDate: OffsetDateTime?,
)
