/*
 * Models an insulin data point as one of three kinds: an administration or an airshot, each
 * carrying a dosage, or an erroneous entry carrying details.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.datapoint.DataPointValue

sealed interface Insulin: DataPointValue {
    @JvmInline
    value class Administration(val dosage: InsulinDosage) : Insulin
    @JvmInline
    value class Airshot(val dosage: InsulinDosage) : Insulin
    @JvmInline
    value class Erroneous(val details: InsulinErroneous) : Insulin

    companion object
}
