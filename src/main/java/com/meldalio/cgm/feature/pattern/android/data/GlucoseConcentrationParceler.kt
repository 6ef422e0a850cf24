/*
 * Lets Parcelize write a GlucoseConcentration as one double. When the value is read back, it is
 * always rebuilt through fromMgDl.
 */
package com.meldalio.cgm.feature.pattern.android.data

import android.os.Parcel
import com.meldalio.measurement.glucose.GlucoseConcentration
import kotlinx.parcelize.Parceler

// Stores the concentration as its mg/dL value.
internal object GlucoseConcentrationParceler : Parceler<GlucoseConcentration> {
    override fun create(parcel: Parcel): GlucoseConcentration = GlucoseConcentration.fromMgDl(parcel.readDouble())
    override fun GlucoseConcentration.write(parcel: Parcel, flags: Int) = parcel.writeDouble(toMgDL().value)
}
