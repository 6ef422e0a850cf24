package com.meldalio.dawn.registry.generated.diagnostic.activity

import ix.b_2
import kx.h_2
import lx.c_2
import lx.d_2
import mx.n0_2

/**
 * Steps has a single field, so only value is written and read back.
 */
public object StepsV1KSerializer : b_2<Steps> {
    override val descriptor: h_2 = n0_2.b

    override fun deserialize(decoder: c_2): Steps = Steps(
        decoder.g(),
    )

    override fun serialize(encoder: d_2, value: Steps) {
        encoder.q(value.value)
    }
}
