/*
 * Contract for turning a CurrentValue into the glucose and trend strings shown in glucose alarm
 * notifications.
 */
package com.meldalio.cgm.feature.status.notifier.notification.glucosealarm

import com.meldalio.cgm.common.currentstatus.CurrentValue
import com.meldalio.cgm.common.notification.GlucoseAndTrendRepresentation

interface GlucoseAlarmCurrentValueFormatter {

    fun format(currentValue: CurrentValue): GlucoseAndTrendRepresentation
}
