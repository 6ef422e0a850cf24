package com.meldalio.dawn.registry.generated.medication.insulin.ralnenex

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer
import kotlinx.serialization.ExperimentalSerializationApi

/**
 * Binds version 1 to the JSON format through the V1 KSerializer. Code 219 must match the code in
 * RalneNexSpecificExtraEncodedDataSerializer.
 */
@OptIn(ExperimentalSerializationApi::class)
internal val RalneNexSpecificExtraV1EncodedDataSerializer: EncodedDataSerializer<RalneNexSpecificExtra> =
    KotlinxJsonEncodedDataSerializer(
        type = RalneNexSpecificExtra::class,
        code = EncodedTypeCode(219),
        version = EncodedTypeVersion(1u),
        serializer = RalneNexSpecificExtraV1KSerializer,
    )
