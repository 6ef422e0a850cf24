package com.meldalio.dawn.registry.generated.diagnostic.activity

import com.meldalio.dawn.registry.generated.diagnostic.activity.StepsV1

interface StepsConformance {
    /**
     * Represent this conformance as the latest version of the data type.
     */
    fun asLatest(): StepsV1 = StepsV1(value())

    /**
     * The only required member; the default asLatest() wraps this Int in StepsV1.
     */
    fun value(): Int
}
