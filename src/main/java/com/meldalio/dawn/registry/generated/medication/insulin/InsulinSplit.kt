/*
 * Models an insulin dose either as one amount or as a food part plus a correction part.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import kotlin.jvm.JvmInline

sealed interface InsulinSplit {
    companion object;

    @JvmInline
    value class Single(val amount: InsulinAmount) : InsulinSplit

    data class Split(val food: InsulinAmount, val correction: InsulinAmount) : InsulinSplit
}
