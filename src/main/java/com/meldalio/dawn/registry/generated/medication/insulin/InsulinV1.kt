/*
 * Builds the polymorphic serializer for the sealed Insulin type and wraps it as an encoded-data
 * serializer with type code 200 and version 1. SealedClassSerializer pairs each subclass in the
 * first array with the serializer at the same position in the second array.
 */
@file:OptIn(InternalSerializationApi::class)

package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.registry.generated.medication.insulin.InsulinV1AdministrationKSerializer
import com.quanoto.rmf.dawn.registry.generated.medication.insulin.InsulinV1AirshotKSerializer
import com.quanoto.rmf.dawn.registry.generated.medication.insulin.InsulinV1ErroneousKSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer

/**
 * Position pairs Administration with InsulinV1AdministrationKSerializer, Airshot with
 * InsulinV1AirshotKSerializer and Erroneous with InsulinV1ErroneousKSerializer. Reordering one
 * array without the other breaks that pairing.
 */
val InsulinV1KSerializer: SealedClassSerializer<Insulin> = SealedClassSerializer(
    "InsulinV1",
    Insulin::class,
    arrayOf(Insulin.Administration::class, Insulin.Airshot::class, Insulin.Erroneous::class),
    arrayOf(
        InsulinV1AdministrationKSerializer,
        InsulinV1AirshotKSerializer,
        InsulinV1ErroneousKSerializer
    )
)

val InsulinV1EncodedDataSerializer: EncodedDataSerializer<Insulin> = KotlinxJsonEncodedDataSerializer(
    Insulin::class,
    EncodedTypeCode(200),
    EncodedTypeVersion(1u),
    InsulinV1KSerializer
)
