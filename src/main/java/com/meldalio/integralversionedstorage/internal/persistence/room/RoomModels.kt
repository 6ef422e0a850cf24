/*
 * Converts key-value events between the domain model and the flat Room row, and maps stored key
 * metadata back to its domain form. On the way in, values become byte arrays and checksums are
 * boxed in wrappers. On the way out, they are unwrapped again.
 */
package com.meldalio.integralversionedstorage.internal.persistence.room

import com.meldalio.integralversionedstorage.internal.model.KeyIdentity
import com.meldalio.integralversionedstorage.internal.model.KeyMetadata
import com.meldalio.integralversionedstorage.internal.model.KeyValueEvent
import com.meldalio.integralversionedstorage.internal.model.KeyValueRevision
import com.meldalio.integralversionedstorage.internal.model.KeyValueSnapshot

internal fun KeyValueEvent.toRoom(): RoomKeyValueEvent =
    RoomKeyValueEvent(
        key = snapshot.key.key,
        revision = revision.revision,
        rolloverIndex = revision.rolloverIndex,
        value = ByteArrayWrapper(snapshot.value.toByteArray()),
        validFrom = snapshot.validFrom,
        crc = UIntWrapper(crc),
        parentId = parent?.revision,
    )

/**
 * Only the parent's revision number is stored, so a parent that is read back always gets
 * rolloverIndex 0, whatever index it was written with.
 */
internal fun RoomKeyValueEvent.toStandard(): KeyValueEvent =
    KeyValueEvent(
        revision = KeyValueRevision(revision = revision, rolloverIndex = rolloverIndex),
        snapshot =
            KeyValueSnapshot(
                key = KeyIdentity(key),
                value = value.byteArray.toUByteArray(),
                validFrom = validFrom,
            ),
        parent = parentId?.let { KeyValueRevision(revision = it, rolloverIndex = 0) },
        crc = crc.uInt,
    )

internal fun RoomKeyMetadata.toStandard(): KeyMetadata =
    KeyMetadata(
        count,
        rolloverIndex,
    )
