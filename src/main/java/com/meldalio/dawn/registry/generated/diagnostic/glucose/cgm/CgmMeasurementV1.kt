/*
 * Builds the version 1 encoded-data serializer for CgmMeasurement from the class, type code 100,
 * version 1 and CgmMeasurementV1KSerializer. CgmMeasurementEncodedDataSerializer sends every write
 * and each version 1 read through it.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement
import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurementV1EncodedDataSerializer
import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurementV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Type code 100 has to stay equal to the dispatcher's code.
 */
public val CgmMeasurementV1EncodedDataSerializer: EncodedDataSerializer<CgmMeasurement> =
    KotlinxJsonEncodedDataSerializer(
        CgmMeasurement::class,
        EncodedTypeCode(100),
        EncodedTypeVersion(1u),
        CgmMeasurementV1KSerializer,
    )
