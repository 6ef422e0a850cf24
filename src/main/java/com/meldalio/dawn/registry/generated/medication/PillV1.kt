/*
 * Builds the version 1 encoded-data serializer for Pill from its type code, version number and the
 * structured PillV1KSerializer; PillEncodedDataSerializer relies on it for every read and write.
 */
package com.meldalio.dawn.registry.generated.medication

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

val PillV1EncodedDataSerializer: EncodedDataSerializer<Pill> = KotlinxJsonEncodedDataSerializer(Pill::class,
                                                                                               EncodedTypeCode(0x120),
                                                                                               EncodedTypeVersion(1u),
                                                                                               PillV1KSerializer)
