/*
 * Pairs the id of a synced item, of any type and possibly nullable, with the OffsetDateTime of
 * that sync.
 */
package com.meldalio.logbook.common.cgm.api.devicestore

import java.time.OffsetDateTime

data class LastSyncData<T>(
    val id: T,
    val timestamp: OffsetDateTime
)
