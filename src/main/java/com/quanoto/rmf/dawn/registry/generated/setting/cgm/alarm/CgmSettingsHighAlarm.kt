/*
 * Holds the high alarm's enabled flag together with its GlucoseConcentration threshold.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.alarm

import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration

data class CgmSettingsHighAlarm (
    val isEnabled: Boolean,
    val threshold: GlucoseConcentration,
) {
    companion object
}
