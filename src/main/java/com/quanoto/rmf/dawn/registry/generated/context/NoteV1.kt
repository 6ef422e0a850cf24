/*
 * Builds the version 1 Note serializer by pairing the Note class, type code 644 and version 1 with
 * NoteV1KSerializer in a KotlinxJsonEncodedDataSerializer.
 */
package com.quanoto.rmf.dawn.registry.generated.context

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

public val NoteV1EncodedDataSerializer: EncodedDataSerializer<Note> = KotlinxJsonEncodedDataSerializer(
    Note::class,
    EncodedTypeCode(644),
    EncodedTypeVersion(1u),
    NoteV1KSerializer
)
