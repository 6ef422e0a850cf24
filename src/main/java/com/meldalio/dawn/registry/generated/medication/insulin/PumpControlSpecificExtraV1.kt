/*
 * Builds the version 1 serializer for PumpControlSpecificExtra by wrapping
 * PumpControlSpecificExtraV1KSerializer in the JSON-based EncodedDataSerializer with code 842 and
 * version 1.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.registry.generated.medication.insulin.PumpControlSpecificExtraV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Code 842 agrees with the code of PumpControlSpecificExtraEncodedDataSerializer, which dispatches
 * version 1 data here.
 */
val pumpControlSpecificExtraV1EncodedDataSerializer: EncodedDataSerializer<PumpControlSpecificExtra> =
    KotlinxJsonEncodedDataSerializer(
        type = PumpControlSpecificExtra::class,
        code = EncodedTypeCode(842),
        version = EncodedTypeVersion(1u),
        serializer = PumpControlSpecificExtraV1KSerializer,
    )
