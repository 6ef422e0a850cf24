/*
 * Lets any Number become a GlucoseConcentration in mg/dL or mmol/L.
 */
package com.meldalio.measurement.glucose

public val Number.mgdl: GlucoseConcentration
    get() = GlucoseConcentration.fromMgDl(this)

public val Number.mmoll: GlucoseConcentration
    get() = GlucoseConcentration.fromMmolL(this)
