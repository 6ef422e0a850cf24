/*
 * Defines the version 1 encoded-data serializer for CgmMeasurement.
 * CgmMeasurementEncodedDataSerializer uses it for all writes and for reads of version 1.
 */
@file:JvmName("CgmMeasurementV1Kt")

package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement
import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurementV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

/**
 * Type code 100 is the same as CgmMeasurementEncodedDataSerializer.code. Version 1 is the only
 * version that dispatcher accepts.
 */
public val CgmMeasurementV1EncodedDataSerializer: EncodedDataSerializer<CgmMeasurement> = KotlinxJsonEncodedDataSerializer(
    CgmMeasurement::class,
    EncodedTypeCode(100.toShort()),
    EncodedTypeVersion(1u),
    CgmMeasurementV1KSerializer
)
