/*
 * Defines the version-1 encoder for BloodPressure by wrapping BloodPressureV1KSerializer in a
 * kotlinx JSON serializer tagged with code 421 and version 1.
 */
package com.meldalio.dawn.registry.generated.diagnostic.vitals

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

val BloodPressureV1EncodedDataSerializer: EncodedDataSerializer<BloodPressure> = KotlinxJsonEncodedDataSerializer<BloodPressure>(type = BloodPressure::class, code = EncodedTypeCode(421), version = EncodedTypeVersion(1u), serializer = BloodPressureV1KSerializer)
