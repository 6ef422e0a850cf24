/*
 * Builds the version 1 serializers for the sealed Insulin type: a kotlinx sealed-class serializer
 * chooses among the Administration, Airshot and Erroneous subclass serializers, and that
 * serializer is wrapped as the JSON encoded-data serializer registered under type code 200,
 * version 1.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer

/**
 * The two arrays pair by position, so the third class goes with the third serializer; reordering
 * only one array would mismatch subclasses and serializers.
 */
@OptIn(InternalSerializationApi::class)
public val InsulinV1KSerializer: SealedClassSerializer<Insulin> = SealedClassSerializer(
"InsulinV1",
Insulin::class,
	arrayOf(

		Insulin.Administration::class,

		Insulin.Airshot::class,

		Insulin.Erroneous::class,

	),
	arrayOf(


		InsulinV1AdministrationKSerializer,
		InsulinV1AirshotKSerializer,

		InsulinV1ErroneousKSerializer,

	),
)

public val InsulinV1EncodedDataSerializer: EncodedDataSerializer<Insulin> = KotlinxJsonEncodedDataSerializer(
    Insulin::class,
    EncodedTypeCode(200),
    EncodedTypeVersion(1u),
    InsulinV1KSerializer
)
