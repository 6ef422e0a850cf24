package com.meldalio.dawn.registry.generated.diagnostic.activity

import com.meldalio.dawn.registry.generated.diagnostic.activity.StepsV1

// Conformance backed directly by version 1 of the data type.
data class StepsV1Conformance(
    val value: StepsV1,
) : StepsConformance {
    /**
     * Overrides the default so the stored instance is handed back unchanged.
     */
    override fun asLatest(): StepsV1 = value

    override fun value(): Int {
        return value.value
    }
}
