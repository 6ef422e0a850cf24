/*
 * Orders blood glucose meters by their item string.
 */
package com.meldalio.logbook.feature.settings.general

import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter

class BloodGlucoseMeterItemComparator : Comparator<SettingsBgMeter> {
    /**
     * compareValues uses the natural String order here, so the sort is case-sensitive.
     */
    override fun compare(meter: SettingsBgMeter, other: SettingsBgMeter) =
        compareValues(meter.item, other.item)
}
