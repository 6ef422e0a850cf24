/*
 * Builds one notification channel group for the CGM sensor and registers it. The group is named
 * from a string resource and holds eleven channels. registerCgmChannels runs the group builder,
 * configureCgmChannelGroup adds each CgmChannel id with its own configure function, and only the
 * fully built group is passed to register. All eleven channels use the same custom raw sound. They
 * differ in importance, vibration, badge and lights, and whether they bypass Do Not Disturb.
 */
package com.meldalio.cgm.common.notification

import com.meldalio.notification.android.register
import com.meldalio.notification.api.ChannelData
import com.meldalio.notification.api.ChannelGroupData
import com.meldalio.notification.api.ChannelImportance
import com.meldalio.notification.api.ChannelSound
import com.meldalio.notification.api.addChannel
import com.meldalio.notification.api.bypassDnd
import com.meldalio.notification.api.buildNotificationChannelGroup
import com.meldalio.notification.api.description
import com.meldalio.notification.api.disableBadgeIcon
import com.meldalio.notification.api.disableLights
import com.meldalio.notification.api.enableVibration
import com.meldalio.notification.api.importance
import com.meldalio.notification.api.name
import com.meldalio.notification.api.sound
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.cgm.common.strings.R as StringsR

/**
 * This is suspending, so it must be called from a coroutine. Every name and description is read
 * from resourceProvider while this runs and stored as a plain string in the channel data.
 */
suspend fun registerCgmChannels(resourceProvider: ResourceProvider) {
    buildNotificationChannelGroup(CgmNotificationChannelGroup) {
        configureCgmChannelGroup(resourceProvider)
    }.register()
}

/**
 * Each channel needs both a CgmChannel id and a matching configure function below. Adding a
 * channel means adding a call here as well, or it will not be part of the registered group.
 */
private fun ChannelGroupData.configureCgmChannelGroup(resourceProvider: ResourceProvider) {
    name(resourceProvider.getString(StringsR.string.CGM_myCGMSensor))

    addChannel(CgmChannel.ValueAndTrend) {
        configureValueAndTrendChannel(resourceProvider)
    }

    addChannel(CgmChannel.HighAlarm) {
        configureHighAlarmChannel(resourceProvider)
    }

    addChannel(CgmChannel.LowSoonAlarm) {
        configureLowSoonAlarmChannel(resourceProvider)
    }

    addChannel(CgmChannel.LowAlarm) {
        configureLowAlarmChannel(resourceProvider)
    }

    addChannel(CgmChannel.VeryLowAlarm) {
        configureVeryLowAlarmChannel(resourceProvider)
    }

    addChannel(CgmChannel.NightLow) {
        configureNightLowChannel(resourceProvider)
    }

    addChannel(CgmChannel.ConnectionLostAlarm) {
        configureConnectionLostChannel(resourceProvider)
    }

    addChannel(CgmChannel.SessionEndingSoonReminders) {
        configureSessionEndingSoonChannel(resourceProvider)
    }

    addChannel(CgmChannel.SensorErrors) {
        configureSensorErrorsChannel(resourceProvider)
    }

    addChannel(CgmChannel.Patterns) {
        configurePatternsChannel(resourceProvider)
    }

    addChannel(CgmChannel.Calibrations) {
        configureCalibrationsChannel(resourceProvider)
    }
}

/**
 * This is URGENT like the alarms below, but it is the only channel that turns off the badge icon
 * and lights. Unlike them, it neither calls enableVibration nor bypasses Do Not Disturb.
 */
private fun ChannelData.configureValueAndTrendChannel(resourceProvider: ResourceProvider) {
    name(resourceProvider.getString(StringsR.string.CGM_valueAndTrend))
    description(resourceProvider.getString(StringsR.string.CGM_valueAndTrend_description))
    importance(ChannelImportance.URGENT)
    disableBadgeIcon()
    disableLights()
    sound(ChannelSound.Custom(R.raw.cgm_friendbelle2x))
}

/**
 * High, low, very low, connection lost and sensor error channels share this exact setup: URGENT,
 * vibration, the shared sound and bypassDnd. Only their name and description strings differ.
 */
private fun ChannelData.configureHighAlarmChannel(resourceProvider: ResourceProvider) {
    name(resourceProvider.getString(StringsR.string.CGM_highAlarm))
    description(resourceProvider.getString(StringsR.string.CGM_highAlarm_description))
    importance(ChannelImportance.URGENT)
    enableVibration()
    sound(ChannelSound.Custom(R.raw.cgm_friendbelle2x))
    bypassDnd()
}

private fun ChannelData.configureLowAlarmChannel(resourceProvider: ResourceProvider) {
    name(resourceProvider.getString(StringsR.string.CGM_lowAlarm))
    description(resourceProvider.getString(StringsR.string.CGM_lowAlarm_description))
    importance(ChannelImportance.URGENT)
    enableVibration()
    sound(ChannelSound.Custom(R.raw.cgm_friendbelle2x))
    bypassDnd()
}

private fun ChannelData.configureVeryLowAlarmChannel(resourceProvider: ResourceProvider) {
    name(resourceProvider.getString(StringsR.string.CGM_veryLowAlarm))
    description(resourceProvider.getString(StringsR.string.CGM_veryLowAlarm_description))
    importance(ChannelImportance.URGENT)
    enableVibration()
    sound(ChannelSound.Custom(R.raw.cgm_friendbelle2x))
    bypassDnd()
}

/**
 * Night low, low soon, session ending soon, patterns and calibrations share this setup. Each uses
 * HIGH importance with vibration and the shared sound, and none bypasses Do Not Disturb.
 */
private fun ChannelData.configureNightLowChannel(resourceProvider: ResourceProvider) {
    name(resourceProvider.getString(StringsR.string.CGM_nightLowPredict))
    description(resourceProvider.getString(StringsR.string.CGM_nightLowForecast_description))
    importance(ChannelImportance.HIGH)
    enableVibration()
    sound(ChannelSound.Custom(R.raw.cgm_friendbelle2x))
}

private fun ChannelData.configureLowSoonAlarmChannel(resourceProvider: ResourceProvider) {
    name(resourceProvider.getString(StringsR.string.CGM_lowSoonAlarm))
    description(resourceProvider.getString(StringsR.string.CGM_lowSoonAlarm_description))
    importance(ChannelImportance.HIGH)
    enableVibration()
    sound(ChannelSound.Custom(R.raw.cgm_friendbelle2x))
}

private fun ChannelData.configureConnectionLostChannel(resourceProvider: ResourceProvider) {
    name(resourceProvider.getString(StringsR.string.CGM_connectionLost))
    description(resourceProvider.getString(StringsR.string.CGM_connectionLossAlarm_description))
    importance(ChannelImportance.URGENT)
    enableVibration()
    sound(ChannelSound.Custom(R.raw.cgm_friendbelle2x))
    bypassDnd()
}

private fun ChannelData.configureSessionEndingSoonChannel(resourceProvider: ResourceProvider) {
    name(resourceProvider.getString(StringsR.string.CGM_sessionEndingSoonReminders))
    description(resourceProvider.getString(StringsR.string.CGM_sessionEndingSoonReminders_description))
    importance(ChannelImportance.HIGH)
    enableVibration()
    sound(ChannelSound.Custom(R.raw.cgm_friendbelle2x))
}

private fun ChannelData.configureSensorErrorsChannel(resourceProvider: ResourceProvider) {
    name(resourceProvider.getString(StringsR.string.CGM_sensorErrors))
    description(resourceProvider.getString(StringsR.string.CGM_sensorErrors_description))
    importance(ChannelImportance.URGENT)
    enableVibration()
    sound(ChannelSound.Custom(R.raw.cgm_friendbelle2x))
    bypassDnd()
}

private fun ChannelData.configurePatternsChannel(resourceProvider: ResourceProvider) {
    name(resourceProvider.getString(StringsR.string.CGM_patterns))
    description(resourceProvider.getString(StringsR.string.CGM_patterns_description))
    importance(ChannelImportance.HIGH)
    enableVibration()
    sound(ChannelSound.Custom(R.raw.cgm_friendbelle2x))
}

private fun ChannelData.configureCalibrationsChannel(resourceProvider: ResourceProvider) {
    name(resourceProvider.getString(StringsR.string.CGM_calibrations))
    description(resourceProvider.getString(StringsR.string.CGM_calibrations_description))
    importance(ChannelImportance.HIGH)
    enableVibration()
    sound(ChannelSound.Custom(R.raw.cgm_friendbelle2x))
}
