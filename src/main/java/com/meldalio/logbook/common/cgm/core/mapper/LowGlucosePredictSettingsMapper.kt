/*
 * Builds LowGlucosePredictSettings from a plain Boolean and passes nothing else to the
 * constructor.
 */
package com.meldalio.logbook.common.cgm.core.mapper

import com.meldalio.cgm.common.settings.LowGlucosePredictSettings

/**
 * The receiving Boolean becomes enabled.
 */
fun Boolean.toLowGlucosePredictSettings(): LowGlucosePredictSettings {
    return LowGlucosePredictSettings(
        enabled = this,
    )
}
