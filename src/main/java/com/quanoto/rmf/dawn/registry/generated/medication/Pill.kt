package com.quanoto.rmf.dawn.registry.generated.medication

import datamodel.DataPoint3

data class Pill(
    val name: String,
    val amount: Float,
): DataPoint3 {
    /**
     * Empty companion lets extensions be declared on Pill.Companion.
     */
    companion object
}
