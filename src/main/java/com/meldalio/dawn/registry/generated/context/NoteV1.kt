package com.meldalio.dawn.registry.generated.context

import com.meldalio.dawn.serialization.EncodedDataSerializer
import com.meldalio.dawn.serialization.EncodedTypeCode
import com.meldalio.dawn.serialization.EncodedTypeVersion
import com.meldalio.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Code 644 and version 1 identify this format alongside the data, so neither should change once
 * notes have been written.
 */
public val NoteV1EncodedDataSerializer: EncodedDataSerializer<Note> = KotlinxJsonEncodedDataSerializer(
    type = Note::class,
    code = EncodedTypeCode(644),
    version = EncodedTypeVersion(1),
    serializer = NoteV1KSerializer
)
