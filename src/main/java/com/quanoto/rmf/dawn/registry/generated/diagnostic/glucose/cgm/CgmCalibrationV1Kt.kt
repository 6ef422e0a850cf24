@file:JvmName("CgmCalibrationV1Kt")

package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import app.serialization.EncodedDataCodec
import app.serialization.TypeCodec

/**
 * Binds the V1 KSerializer to CgmCalibration under type code 823.
 */
public val CgmCalibrationV1EncodedDataSerializer: EncodedDataCodec<CgmCalibration> = TypeCodec(clazz  = CgmCalibration::class, code = 823.toShort(), serializer = CgmCalibrationV1KSerializer)
