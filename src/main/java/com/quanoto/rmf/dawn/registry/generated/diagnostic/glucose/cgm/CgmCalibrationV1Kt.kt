/*
 * Registers the V1 serializer for CgmCalibration under type code 823 and version 1.
 */
@file:JvmName("CgmCalibrationV1Kt")

package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibrationV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

/**
 * Binds CgmCalibration, type code 823, version 1 and CgmCalibrationV1KSerializer into one
 * EncodedDataSerializer. The code and version here are what identify this format.
 */
public val CgmCalibrationV1EncodedDataSerializer: EncodedDataSerializer<CgmCalibration> = KotlinxJsonEncodedDataSerializer(
    CgmCalibration::class,
    EncodedTypeCode(823.toShort()),
    EncodedTypeVersion(1u),
    CgmCalibrationV1KSerializer
)
