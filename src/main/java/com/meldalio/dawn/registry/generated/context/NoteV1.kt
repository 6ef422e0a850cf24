/*
 * Pairs Note with type code 644 and version 1 in one encoded-data serializer, and leaves the
 * conversion to NoteV1KSerializer, which writes a Note as a single string.
 */
package com.meldalio.dawn.registry.generated.context

import com.quanoto.rmf.dawn.registry.generated.context.NoteV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

public val NoteV1EncodedDataSerializer: EncodedDataSerializer<Note> = KotlinxJsonEncodedDataSerializer(
    type = Note::class,
    code = EncodedTypeCode(644),
    version = EncodedTypeVersion(1u),
    serializer = NoteV1KSerializer
)
