/*
 * Reads a meter's item string through indexing syntax, as BloodGlucoseMeterItemSelector[meter].
 */
package com.meldalio.logbook.feature.settings.general

import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter

object BloodGlucoseMeterItemSelector {
    operator fun get(meter: SettingsBgMeter): String = meter.item
}
