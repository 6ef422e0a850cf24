package com.meldalio.dawn.registry.generated.eventlog

import com.meldalio.dawn.serialization.EncodedDataSerializer
import com.meldalio.dawn.serialization.EncodedTypeCode
import com.meldalio.dawn.serialization.EncodedTypeVersion
import com.meldalio.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Version 1 JSON form of Event; its code must match EventEncodedDataSerializer, which routes
 * version 1 here.
 */
val EventV1EncodedDataSerializer: EncodedDataSerializer<Event> = KotlinxJsonEncodedDataSerializer(Event::class,
                                                                                                 EncodedTypeCode(0x202),
                                                                                                 EncodedTypeVersion(1),
                                                                                                 EventV1KSerializer)
