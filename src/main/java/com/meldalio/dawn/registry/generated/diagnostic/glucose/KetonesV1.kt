/*
 * Builds the version 1 Ketones serializer by handing the type, the code, version 1 and
 * KetonesV1KSerializer to KotlinxJsonEncodedDataSerializer.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

public val ketonesV1EncodedDataSerializer: EncodedDataSerializer<Ketones> =
    KotlinxJsonEncodedDataSerializer(
        Ketones::class,
        EncodedTypeCode(111),
        EncodedTypeVersion(1u),
        KetonesV1KSerializer
    )
