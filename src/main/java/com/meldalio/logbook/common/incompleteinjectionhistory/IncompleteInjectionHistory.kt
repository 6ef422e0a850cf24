/*
 * Pairs a flow of incomplete injections with an optional last sync time.
 */
package com.meldalio.logbook.common.incompleteinjectionhistory

import java.time.OffsetDateTime

import kotlinx.coroutines.flow.Flow

data class IncompleteInjectionHistory(
    val incompleteInjections: Flow<IncompleteInjection>,
    val lastSyncDate: OffsetDateTime?,
)
