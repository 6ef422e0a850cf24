/*
 * Builds the pump notification channel group from localized strings and then registers it.
 */
package com.meldalio.pumpcontrol.common.notification

import android.content.Context
import com.meldalio.notification.android.register
import com.meldalio.notification.api.ChannelImportance
import com.meldalio.notification.api.addChannel
import com.meldalio.notification.api.buildNotificationChannelGroup
import com.meldalio.notification.api.description
import com.meldalio.notification.api.enableVibration
import com.meldalio.notification.api.importance
import com.meldalio.notification.api.name
import com.meldalio.pumpcontrol.common.strings.R

internal suspend fun Context.registerPumpControlChannels() {
    val group = buildNotificationChannelGroup(PumpNotificationGroup) {
        // Strings are resolved through this Context when the function runs, so they follow its
        // current locale.
        name(getString(R.string.pump_MyPump))
        // Critical errors get urgent importance with vibration enabled; bolus progress below uses
        // low importance and does not enable vibration.
        addChannel(PumpChannel.CriticalErrors) {
            name(getString(R.string.pump_CriticalErrors))
            description(getString(R.string.pump_CriticalErrorsDescription))
            importance(ChannelImportance.URGENT)
            enableVibration()
        }
        addChannel(PumpChannel.BolusProgress) {
            name(getString(R.string.pump_BolusProgress))
            description(getString(R.string.pump_BolusProgressDescription))
            importance(ChannelImportance.LOW)
        }
    }
    // Registration happens only after the whole group, both channels included, has been built.
    group.register()
}
