package com.meldalio.dawn.registry.generated.medication.insulin.ralnenex

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Code 925 and version 1 must match RalneNexModelEncodedDataSerializer, which sends version 1 here.
 */
public val RalneNexModelV1EncodedDataSerializer: EncodedDataSerializer<RalneNexModel> = KotlinxJsonEncodedDataSerializer(
    type = RalneNexModel::class,
    code = EncodedTypeCode(
        value = 925,
    ),
    version = EncodedTypeVersion(
        value = 1u,
    ),
    serializer = RalneNexModelV1KSerializer,
)
