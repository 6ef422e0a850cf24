package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.meldalio.dawn.serialization.EncodedDataSerializer
import com.meldalio.dawn.serialization.EncodedTypeCode
import com.meldalio.dawn.serialization.EncodedTypeVersion
import com.meldalio.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Code 100 and version 1 must match CgmMeasurementEncodedDataSerializer, which routes version-1
 * data here.
 */
public val CgmMeasurementV1EncodedDataSerializer: EncodedDataSerializer<CgmMeasurement> =
    KotlinxJsonEncodedDataSerializer(
        CgmMeasurement::class,
        EncodedTypeCode(100u),
        EncodedTypeVersion(1u),
        CgmMeasurementV1KSerializer,
    )
