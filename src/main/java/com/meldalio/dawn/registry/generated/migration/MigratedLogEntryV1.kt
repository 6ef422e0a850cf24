/*
 * Builds the version 1 serializer for MigratedLogEntry by pairing type code 0x242 and version 0x01
 * with MigratedLogEntryV1KSerializer in a KotlinxJsonEncodedDataSerializer, which the top-level
 * serializer delegates to.
 */
package com.meldalio.dawn.registry.generated.migration

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

public val MigratedLogEntryV1EncodedDataSerializer: EncodedDataSerializer<MigratedLogEntry> =
    KotlinxJsonEncodedDataSerializer(
        type = MigratedLogEntry::class,
        code = EncodedTypeCode(0x242),
        version = EncodedTypeVersion(0x01u),
        serializer = MigratedLogEntryV1KSerializer,
    )
