/*
 * Stored form of one revision of a key, holding its snapshot, optional parent revision and CRC.
 * The internal constructor unpacks a CRC subject together with its computed crc.
 */
package com.meldalio.integralversionedstorage.internal.model

data class KeyValueEvent(
    val revision: KeyValueRevision,
    val snapshot: KeyValueSnapshot,
    val parent: KeyValueRevision?,
    val crc: UInt
) {
    internal constructor(
        keyValueEventCrcSubject: KeyValueEventCrcSubject,
        crc: UInt
    ) : this(
        revision = keyValueEventCrcSubject.revision,
        snapshot = keyValueEventCrcSubject.snapshot,
        parent = keyValueEventCrcSubject.parent,
        crc = crc
    )
}
