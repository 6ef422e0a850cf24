/*
 * Room stores a GlucoseConcentration as a Float taken from its mg/dL value and rebuilds it with
 * fromMgDl on read.
 */
package com.meldalio.cgm.database.converter

import androidx.room.TypeConverter
import com.meldalio.measurement.glucose.GlucoseConcentration

class MeasurementConverter {

    @TypeConverter
    fun glucoseConcentrationToMgdl(glucoseConcentration: GlucoseConcentration): Float {
        return glucoseConcentration.toMgDL().value.toFloat()
    }

    @TypeConverter
    fun mgdlToGlucoseConcentration(mgdl: Float): GlucoseConcentration {
        return GlucoseConcentration.fromMgDl(mgdl)
    }
}
