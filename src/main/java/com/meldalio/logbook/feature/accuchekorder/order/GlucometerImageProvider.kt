/*
 * Contract that returns a drawable resource ID for a device ID and glucose unit.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import androidx.annotation.DrawableRes
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

interface GlucometerImageProvider {
    @DrawableRes fun get(deviceId: String, forUnit: GlucoseConcentrationUnit): Int
}
