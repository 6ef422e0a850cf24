/*
 * Models an insulin record as one of three single-field cases. Administration and Airshot carry an
 * InsulinDosage, and Erroneous carries InsulinErroneous details.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import kotlin.jvm.JvmInline

sealed interface Insulin : DataPointValue {
    @JvmInline
    value class Administration(
        val dosage: InsulinDosage,
    ) : Insulin

    @JvmInline
    value class Erroneous(
        val details: InsulinErroneous,
    ) : Insulin

    @JvmInline
    value class Airshot(
        val dosage: InsulinDosage,
    ) : Insulin

    companion object
}
