/*
 * Defines the version 1 encoded-data serializer for CgmCalibration by wrapping
 * CgmCalibrationV1KSerializer in a KotlinxJsonEncodedDataSerializer together with the type's
 * class, type code 823 and version 1.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibration
import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibrationV1EncodedDataSerializer
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmCalibrationV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * A top-level val, so it is built once when this file's class is initialized and then shared by
 * every caller.
 */
public val CgmCalibrationV1EncodedDataSerializer: EncodedDataSerializer<CgmCalibration> =
    KotlinxJsonEncodedDataSerializer(
        CgmCalibration::class,
        EncodedTypeCode(823),
        EncodedTypeVersion(1u),
        CgmCalibrationV1KSerializer,
    )
