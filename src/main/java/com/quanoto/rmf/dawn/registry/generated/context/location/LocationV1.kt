/*
 * Builds one polymorphic serializer for the sealed Location type from its Named, Coordinates and
 * Enriched serializers, then binds it to JSON encoding under type code 793, version 1. The
 * file-level opt-in allows the use of SealedClassSerializer.
 */
@file:OptIn(InternalSerializationApi::class)

package com.quanoto.rmf.dawn.registry.generated.context.location

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer

/**
 * Subclasses and serializers are paired by array position, and each variant is told apart by the
 * serial name in its descriptor.
 */
val LocationV1KSerializer = SealedClassSerializer(
    "LocationV1",
    Location::class,
    arrayOf(
        Location.Named::class,
        Location.Coordinates::class,
        Location.Enriched::class
    ),
    arrayOf(
        LocationV1NamedKSerializer,
        LocationV1CoordinatesKSerializer,
        LocationV1EnrichedKSerializer
    )
)

val LocationV1EncodedDataSerializer: EncodedDataSerializer<Location> = KotlinxJsonEncodedDataSerializer(
    Location::class,
    EncodedTypeCode(793),
    EncodedTypeVersion(1u),
    LocationV1KSerializer
)
