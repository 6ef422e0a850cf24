package com.quanoto.rmf.dawn.registry.generated.migration

import serialization.Codec
import app.serialization.TypeCodec

/**
 * Binds code 321 to the V1 serializer; must equal
 * MigratedSensorMeasurementEncodedDataSerializer.code.
 */
@Suppress("unused")
val MigratedSensorMeasurementV1EncodedDataSerializer: Codec = TypeCodec(MigratedSensorMeasurement::class, code = 321, serializer = MigratedSensorMeasurementV1KSerializer)
