package com.meldalio.dawn.registry.generated.medication

import com.meldalio.dawn.serialization.EncodedDataSerializer
import com.meldalio.dawn.serialization.EncodedTypeCode
import com.meldalio.dawn.serialization.EncodedTypeVersion
import com.meldalio.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Version 1 JSON form of Pill; its code must match PillEncodedDataSerializer, which routes version
 * 1 here.
 */
val PillV1EncodedDataSerializer: EncodedDataSerializer<Pill> = KotlinxJsonEncodedDataSerializer(Pill::class,
                                                                                               EncodedTypeCode(0x120),
                                                                                               EncodedTypeVersion(1),
                                                                                               PillV1KSerializer)
