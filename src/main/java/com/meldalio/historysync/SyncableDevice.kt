/*
 * Immutable device record; data-class equality compares its id, name and pairing time.
 */
package com.meldalio.historysync

import java.time.OffsetDateTime

public data class SyncableDevice(
    val id: DeviceId,
    val name: String,
    val pairingDateTime: OffsetDateTime,
    )
