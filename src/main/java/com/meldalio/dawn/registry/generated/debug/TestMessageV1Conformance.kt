package com.meldalio.dawn.registry.generated.debug

import com.meldalio.dawn.registry.generated.debug.TestMessageV1

// Conformance backed directly by version 1 of the data type.
data class TestMessageV1Conformance(
    val value: TestMessageV1,
) : TestMessageConformance {
    /**
     * Returns the stored value itself instead of rebuilding it from message().
     */
    override fun asLatest(): TestMessageV1 = value

    override fun message(): String {
        return value.message
    }
}
