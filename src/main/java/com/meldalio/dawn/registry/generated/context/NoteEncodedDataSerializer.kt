/*
 * Entry point for Note encoded data under type code 644. It checks the version and hands the
 * actual work to NoteV1EncodedDataSerializer. Serialization always produces the version 1 form.
 * Deserialization rejects any other version with UnknownEncodedTypeVersionException, which carries
 * this code and the version that was received.
 */
package com.meldalio.dawn.registry.generated.context

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import kotlin.reflect.KClass

public object NoteEncodedDataSerializer : EncodedDataSerializer<Note> {

    override val type: KClass<Note> = Note::class

    override val code: EncodedTypeCode = EncodedTypeCode(644)

    override fun deserialize(data: EncodedData): Note {
        // Only version 1 of the encoded note is supported
        if (data.version != EncodedTypeVersion(1u)) {
            throw UnknownEncodedTypeVersionException(code, data.version)
        }
        return NoteV1EncodedDataSerializer.deserialize(data)
    }

    override fun serialize(value: Note): EncodedData =
        NoteV1EncodedDataSerializer.serialize(value)
}
