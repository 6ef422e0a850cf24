/*
 * Registers ContextTag for encoded-data serialization under type code 649 and version 1, with the
 * kotlinx JSON wrapper handing the value itself to ContextTagV1KSerializer.
 */
package com.meldalio.dawn.registry.generated.context

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

public val ContextTagV1EncodedDataSerializer: EncodedDataSerializer<ContextTag> =
    KotlinxJsonEncodedDataSerializer(
        type = ContextTag::class,
        code = EncodedTypeCode(649),
        version = EncodedTypeVersion(1u),
        serializer = ContextTagV1KSerializer,
    )
