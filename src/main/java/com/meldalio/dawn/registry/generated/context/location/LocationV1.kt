/*
 * Combines the serializers of the three Location subtypes, Named, Coordinates and Enriched, into
 * one sealed-class serializer named "LocationV1". It then wraps that as a JSON encoded-data
 * serializer for Location under type code 793 and version 1.
 */
@file:OptIn(InternalSerializationApi::class)

package com.meldalio.dawn.registry.generated.context.location

import com.quanoto.rmf.dawn.registry.generated.context.location.LocationV1CoordinatesKSerializer
import com.quanoto.rmf.dawn.registry.generated.context.location.LocationV1EnrichedKSerializer
import com.quanoto.rmf.dawn.registry.generated.context.location.LocationV1NamedKSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer

/**
 * Subclasses and serializers are paired by position, so both arrays must list the types in the
 * same order.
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
