package com.meldalio.logbook.features.cgm.notification.tracking

/**
 * Jackson writes these fields into the stored JSON map unchanged.
 */
data class TrackedCgmEntry(
    val measurementTime: Long,
    val timeOnMeldaLioBackend: Long,
    val receivedTime: Long
)
