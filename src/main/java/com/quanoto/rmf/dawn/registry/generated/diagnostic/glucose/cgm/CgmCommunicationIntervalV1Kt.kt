@file:JvmName("CgmCommunicationIntervalV1Kt")

package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import app.serialization.EncodedDataCodec
import app.serialization.TypeCodec

/**
 * Binds the V1 KSerializer under type code 262, matching
 * CgmCommunicationIntervalEncodedDataSerializer.code.
 */
public val CgmCommunicationIntervalV1EncodedDataSerializer: EncodedDataCodec<CgmCommunicationInterval> =
    TypeCodec(clazz  = CgmCommunicationInterval::class, code = 262.toShort(), serializer = CgmCommunicationIntervalV1KSerializer)
