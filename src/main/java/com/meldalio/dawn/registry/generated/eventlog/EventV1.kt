/*
 * Builds the version 1 encoded-data serializer for Event by pairing a type code and version number
 * with the string-based EventV1KSerializer; EventEncodedDataSerializer relies on it for both
 * reading and writing.
 */
package com.meldalio.dawn.registry.generated.eventlog

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

val EventV1EncodedDataSerializer: EncodedDataSerializer<Event> = KotlinxJsonEncodedDataSerializer(Event::class,
                                                                                                 EncodedTypeCode(0x202),
                                                                                                 EncodedTypeVersion(1u),
                                                                                                 EventV1KSerializer)
