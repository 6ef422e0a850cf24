/*
 * Builds an alarm time block from the edited times, if usable.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime

val EditTimeBlockViewViewModel.State.updatedTimeBlock: AlarmTime.TimeBlock?
    get() = if (startTime != null && endTime != null && startTime != endTime) {
        AlarmTime.TimeBlock(
            startTime,
            endTime,
        )
    } else null
