/*
 * Defines the version-1 encoder for HeartRate by wrapping HeartRateV1KSerializer in a kotlinx JSON
 * serializer tagged with code 422 and version 1.
 */
package com.meldalio.dawn.registry.generated.diagnostic.vitals

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

val HeartRateV1EncodedDataSerializer: EncodedDataSerializer<HeartRate> = KotlinxJsonEncodedDataSerializer<HeartRate>(type = HeartRate::class, code = EncodedTypeCode(422), version = EncodedTypeVersion(1u), serializer = HeartRateV1KSerializer)
