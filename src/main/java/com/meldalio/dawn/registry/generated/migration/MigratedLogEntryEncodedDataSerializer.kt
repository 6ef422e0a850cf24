/*
 * Top-level serializer for MigratedLogEntry under type code 0x242. Decoding reads the version from
 * the encoded data and hands off to the version 1 serializer, and throws
 * UnknownEncodedTypeVersionException for any other version. Encoding always writes version 1.
 */
package com.meldalio.dawn.registry.generated.migration

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

public object MigratedLogEntryEncodedDataSerializer : EncodedDataSerializer<MigratedLogEntry> {
    override val type: KClass<MigratedLogEntry> = MigratedLogEntry::class

    /**
     * This is the same code, 0x242, that MigratedLogEntryV1EncodedDataSerializer uses.
     */
    override val code: EncodedTypeCode = EncodedTypeCode(0x242)

    override fun deserialize(data: EncodedData): MigratedLogEntry {
        // The version is turned into an Int so it can be matched against the literal; for example,
        // version 0x02 falls to the else branch.
        return when (data.version.value.toInt()) {
            0x01 -> MigratedLogEntryV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: MigratedLogEntry): EncodedData {
        return MigratedLogEntryV1EncodedDataSerializer.serialize(value)
    }
}
