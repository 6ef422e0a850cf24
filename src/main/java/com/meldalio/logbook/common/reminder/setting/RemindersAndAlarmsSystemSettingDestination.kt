/*
 * A destination that takes no arguments and launches the system page for this app's exact-alarm
 * permission.
 */
package com.meldalio.logbook.common.reminder.setting

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs

object RemindersAndAlarmsSystemSettingDestination : Destination<EmptyDestinationArgs> by Destination(
    { context, _ ->
        context.requestScheduleExactAlarmsIntent()
    }
)
