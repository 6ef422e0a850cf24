@file:JvmName("ActivityV1Kt")

package com.quanoto.rmf.dawn.registry.generated.diagnostic.activity

import app.serialization.TypeCodec
import app.serialization.EncodedDataSerializer

/**
 * Registers Activity under type code 146, paired with the V1 serializer.
 */
val ActivityV1EncodedDataSerializer: EncodedDataSerializer<Activity> =
    TypeCodec(
        type = Activity::class,
        code = 146,
        serializer = ActivityV1KSerializer,
    )
