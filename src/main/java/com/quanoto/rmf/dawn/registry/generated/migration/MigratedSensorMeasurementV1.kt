/*
 * Builds the version 1 serializer for MigratedSensorMeasurement by pairing the class, type code
 * 321 and version 1 with MigratedSensorMeasurementV1KSerializer, which encodes the two fields.
 */
package com.quanoto.rmf.dawn.registry.generated.migration

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

@Suppress("unused")
val MigratedSensorMeasurementV1EncodedDataSerializer: EncodedDataSerializer<MigratedSensorMeasurement> = KotlinxJsonEncodedDataSerializer(
    MigratedSensorMeasurement::class,
    EncodedTypeCode(321),
    EncodedTypeVersion(1u),
    MigratedSensorMeasurementV1KSerializer
)
