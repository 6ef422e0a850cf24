/*
 * Writes a glucose range as two consecutive doubles, start and then endInclusive. Each bound is
 * handled by GlucoseConcentrationParceler, so the range uses no format of its own.
 */
package com.meldalio.cgm.feature.pattern.android.data

import android.os.Parcel
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import kotlinx.parcelize.Parceler

internal object GlucoseConcentrationRangeParceler :
    Parceler<MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>> {
    override fun create(parcel: Parcel): MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration> =
        with(GlucoseConcentrationParceler) {
            // Kotlin evaluates arguments left to right, so the first double read becomes the
            // start, which matches the write order.
            MeasurementRange(create(parcel), create(parcel))
        }

    override fun MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>.write(parcel: Parcel, flags: Int) =
        with(GlucoseConcentrationParceler) {
            // Writing start first is required for create to rebuild the range correctly.
            start.write(parcel, flags)
            endInclusive.write(parcel, flags)
        }
}
