package com.meldalio.dawn.registry.generated.debug

import com.meldalio.dawn.registry.generated.debug.TestMessageV1

interface TestMessageConformance {
    /**
     * Represent this conformance as the latest version of the data type.
     */
    fun asLatest(): TestMessageV1 = TestMessageV1(message())

    /**
     * The only required member; the default asLatest() rebuilds TestMessageV1 from this string.
     */
    fun message(): String
}
