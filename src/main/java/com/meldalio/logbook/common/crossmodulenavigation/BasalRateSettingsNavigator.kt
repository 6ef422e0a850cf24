/*
 * Single-method interface that callers use to request navigation to basal rate settings.
 */
package com.meldalio.logbook.common.crossmodulenavigation

interface BasalRateSettingsNavigator {
    fun goToBasalRateSettings()
}
