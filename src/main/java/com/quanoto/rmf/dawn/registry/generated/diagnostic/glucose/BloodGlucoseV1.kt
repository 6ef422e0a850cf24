package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import serialization.EncodedSerializer
import app.serialization.TypeCodec

/**
 * Code 102 matches BloodGlucoseEncodedDataSerializer.code; keep both in step.
 */
public val BloodGlucoseV1EncodedDataSerializer: EncodedSerializer<BloodGlucose> = TypeCodec(
    type = BloodGlucose::class,
    code = 102u,
    serializer = BloodGlucoseV1KSerializer
)
