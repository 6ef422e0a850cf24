/*
 * Supplies a list of BG meters through one read-only property.
 */
package com.meldalio.logbook.feature.simplifiedsettings.device

interface SimplifiedSettingsBgMeterProvider {
    val bgMeters: List<SimplifiedSettingsBgMeter>
}
