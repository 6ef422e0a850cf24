package com.quanoto.rmf.dawn.registry.generated.medication.insulin.ralnenex

import codec.EncodedDataSerializer
import app.serialization.TypeCodec

/**
 * [RalneNexModel] serializer of version 1.
 */
val RalneNexModelV1EncodedDataSerializer: EncodedDataSerializer<RalneNexModel> = TypeCodec(
    RalneNexModel::class,
    code = 925u,
    serializer = RalneNexModelV1KSerializer,
)
