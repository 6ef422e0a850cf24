package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import serialization.EncodedDataSerializer
import app.serialization.TypeCodec

/**
 * WARNING: GENERATED CODE.
 *
 * Version 1 EncodedDataSerializer wrapper for CgmSessionData.
 */
public val CgmSessionDataV1EncodedDataSerializer: EncodedDataSerializer<CgmSessionData> =
    TypeCodec(
        CgmSessionData::class,
        code = 277,
        kSerializer = CgmSessionDataV1KSerializer,
    )
