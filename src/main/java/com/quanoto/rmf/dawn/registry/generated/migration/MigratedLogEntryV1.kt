/*
 * Builds the version 1 serializer for MigratedLogEntry by binding the class, type code 578 and
 * version 1 to MigratedLogEntryV1KSerializer, which does the field-level encoding.
 */
package com.quanoto.rmf.dawn.registry.generated.migration

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

@Suppress("unused")
val MigratedLogEntryV1EncodedDataSerializer: EncodedDataSerializer<MigratedLogEntry> = KotlinxJsonEncodedDataSerializer(
    MigratedLogEntry::class,
    EncodedTypeCode(578),
    EncodedTypeVersion(1u),
    MigratedLogEntryV1KSerializer
)
