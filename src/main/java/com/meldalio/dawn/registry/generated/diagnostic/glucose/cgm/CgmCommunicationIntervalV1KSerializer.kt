package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import ix.b_2

import kx.h_2

import lx.c_2
import lx.d_2

import mx.b2_2

/**
 * Reads and writes the single wrapped value through the same b2_2.a, so both directions stay
 * symmetric.
 */
internal object CgmCommunicationIntervalV1KSerializer : b_2<CgmCommunicationInterval> {
    override val descriptor: h_2 = b2_2.b

    override fun deserialize(decoder: c_2): CgmCommunicationInterval {
        return CgmCommunicationInterval(
            value = decoder.k(b2_2.a)
        )
    }

    override fun serialize(encoder: d_2, value: CgmCommunicationInterval) {
        encoder.j(b2_2.a, value.value)
    }
}
