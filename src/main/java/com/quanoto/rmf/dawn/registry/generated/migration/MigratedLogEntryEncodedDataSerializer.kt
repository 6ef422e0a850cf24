/*
 * Converts MigratedLogEntry values to and from EncodedData under type code 578. Serialize always
 * delegates to the version 1 serializer. Deserialize reads the version from the data and hands
 * version 1 to that same serializer.
 */
package com.quanoto.rmf.dawn.registry.generated.migration

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedData

object MigratedLogEntryEncodedDataSerializer : EncodedDataSerializer {
    override fun deserialize(data: EncodedData): MigratedLogEntry {
        // Masking with 0xff keeps only the low 8 bits, as a value from 0 to 255, before it is
        // matched; any other result throws with the unmasked version.
        val version = (data.version.toInt() and 0xff)
        // Only encoded version 1 is known
        return when (version) {
            1 -> MigratedLogEntryV1EncodedDataSerializer.deserialize(data) as MigratedLogEntry
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }



    override val sealedTypes: List<KClass<*>> = emptyList()
    override val type: KClass<*> = MigratedLogEntry::class
    /**
     * This must match the EncodedTypeCode given to MigratedLogEntryV1EncodedDataSerializer.
     */
    override val code: Short = 578
    override fun serialize(o: Any): EncodedData {
        return serialize(o as MigratedLogEntry)
    }


    fun serialize(value: MigratedLogEntry): EncodedData {
        return MigratedLogEntryV1EncodedDataSerializer.serialize(value)
    }

}
