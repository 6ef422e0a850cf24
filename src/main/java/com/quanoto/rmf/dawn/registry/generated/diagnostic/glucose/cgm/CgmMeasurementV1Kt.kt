@file:JvmName("CgmMeasurementV1Kt")

package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import app.serialization.EncodedDataCodec
import app.serialization.TypeCodec

/**
 * Binds the V1 KSerializer to CgmMeasurement under type code 100.
 */
public val CgmMeasurementV1EncodedDataSerializer: EncodedDataCodec<CgmMeasurement> = TypeCodec(clazz  = CgmMeasurement::class, code = 100.toShort(), serializer = CgmMeasurementV1KSerializer)
