/*
 * Wraps the version 1 KSerializer in a KotlinxJsonEncodedDataSerializer with type code 532 and
 * version 1, and the dispatching serializer uses it both to read and to write.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

internal val BolusAdviceSpecificExtraV1EncodedDataSerializer:
    com.quanoto.rmf.dawn.serialization.EncodedDataSerializer<BolusAdviceSpecificExtra> =
    com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer(BolusAdviceSpecificExtra::class,
        com.quanoto.rmf.dawn.serialization.EncodedTypeCode(532),
        com.quanoto.rmf.dawn.serialization.EncodedTypeVersion(1u), BolusAdviceSpecificExtraV1KSerializer)
