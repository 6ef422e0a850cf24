package com.quanoto.rmf.dawn.registry.generated.diagnostic.vitals

import app.serialization.EncodedDataSerializer
import app.serialization.TypeCodec

/**
 * Code 421 must match BloodPressureEncodedDataSerializer.code for this type.
 */
val BloodPressureV1EncodedDataSerializer: EncodedDataSerializer<BloodPressure> = TypeCodec(BloodPressure::class, 421u, BloodPressureV1KSerializer)
