/*
 * Defines the version-1 serializer for TemporaryBasalRate by wrapping
 * TemporaryBasalRateV1KSerializer with type code 210 and version 1.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * This code must stay equal to the one in TemporaryBasalRateEncodedDataSerializer, which routes
 * version 1 data here.
 */
internal val TemporaryBasalRateV1EncodedDataSerializer: EncodedDataSerializer<TemporaryBasalRate> = KotlinxJsonEncodedDataSerializer(
    type = TemporaryBasalRate::class,
    code = EncodedTypeCode(210),
    version = EncodedTypeVersion(1u),
    serializer = TemporaryBasalRateV1KSerializer,
)
