package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.meldalio.dawn.serialization.EncodedDataSerializer
import com.meldalio.dawn.serialization.EncodedTypeCode
import com.meldalio.dawn.serialization.EncodedTypeVersion
import com.meldalio.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Encodes as JSON tagged with type code 823 and version 1; encoded data carries these tags, so
 * keep them fixed.
 */
public val CgmCalibrationV1EncodedDataSerializer: EncodedDataSerializer<CgmCalibration> =
    KotlinxJsonEncodedDataSerializer(
        CgmCalibration::class,
        EncodedTypeCode(823u),
        EncodedTypeVersion(1u),
        CgmCalibrationV1KSerializer,
    )
