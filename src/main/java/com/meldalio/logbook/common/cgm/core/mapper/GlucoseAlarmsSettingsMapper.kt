/*
 * Converts glucose alarm profiles between the app's GlucoseAlarmProfiles model and the registry's
 * CgmSettingsGlucoseAlarms record. When writing, thresholds are stored as mg/dL floats and times
 * as registry LocalTime; when reading, thresholds are rebuilt from mg/dL. The app model keeps no
 * time block for the primary profile, so one is derived when writing: the inverse of an enabled
 * secondary window, or else the whole day. Reading ignores the primary's stored times and keeps
 * only the secondary's.
 */
package com.meldalio.logbook.common.cgm.core.mapper

import com.meldalio.binarydata.safeToUInt8
import com.meldalio.cgm.common.settings.GlucoseAlarmProfiles
import com.meldalio.cgm.common.settings.glucosealarm.AlarmProfile
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSetting
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
import com.meldalio.dawn.registry.generated.setting.cgm.alarm.CgmSettingsAlarmProfile
import com.meldalio.dawn.registry.generated.setting.cgm.alarm.CgmSettingsGlucoseAlarms
import com.meldalio.dawn.registry.generated.setting.cgm.alarm.CgmSettingsHighAlarm
import com.meldalio.dawn.registry.generated.setting.cgm.alarm.CgmSettingsLowAlarm
import com.meldalio.dawn.registry.generated.setting.cgm.alarm.CgmSettingsVeryLowAlarm
import java.time.LocalTime
import com.meldalio.measurement.glucose.GlucoseConcentration as MeasurementGlucoseConcentration
import com.meldalio.dawn.registry.generated.context.LocalTime as DawnLocalTime

fun GlucoseAlarmProfiles.toDawnGlucoseAlarmSettings(): CgmSettingsGlucoseAlarms {
    // This is computed once before the record is built, so the primary's start and end come from
    // the same derived block.
    val primaryTimeBlock = getPrimaryAlarmTime()

    return CgmSettingsGlucoseAlarms(
        CgmSettingsAlarmProfile(
            isProfileEnabled = primaryProfile.enabled,
            highAlarmSetting = CgmSettingsHighAlarm(
                isEnabled = primaryProfile.settings.highAlarmSetting.enabled,
                threshold = GlucoseConcentration(primaryProfile.settings.highAlarmSetting.threshold.toMgDL().value.toFloat()),
            ),
            lowAlarmSetting = CgmSettingsLowAlarm(
                isEnabled = primaryProfile.settings.lowAlarmSetting.enabled,
                threshold = GlucoseConcentration(primaryProfile.settings.lowAlarmSetting.threshold.toMgDL().value.toFloat()),
            ),
            veryLowAlarmSetting = CgmSettingsVeryLowAlarm(primaryProfile.settings.veryLowAlarmSetting.enabled),
            startTime = primaryTimeBlock.startTime.toDawnLocalTime(),
            endTime = primaryTimeBlock.endTime.toDawnLocalTime(),
        ),
        secondaryProfile?.let {
            // A null secondary profile stays null in the record. A disabled one is still written
            // with its own window and its enabled flag.
            CgmSettingsAlarmProfile(
                isProfileEnabled = it.enabled,
                highAlarmSetting = CgmSettingsHighAlarm(
                    isEnabled = it.settings.highAlarmSetting.enabled,
                    threshold = GlucoseConcentration(it.settings.highAlarmSetting.threshold.toMgDL().value.toFloat()),
                ),
                lowAlarmSetting = CgmSettingsLowAlarm(
                    isEnabled = it.settings.lowAlarmSetting.enabled,
                    threshold = GlucoseConcentration(it.settings.lowAlarmSetting.threshold.toMgDL().value.toFloat()),
                ),
                veryLowAlarmSetting = CgmSettingsVeryLowAlarm(it.settings.veryLowAlarmSetting.enabled),
                startTime = it.alarmTime.startTime.toDawnLocalTime(),
                endTime = it.alarmTime.endTime.toDawnLocalTime(),
            )
        }
    )
}

fun CgmSettingsGlucoseAlarms.toGlucoseAlarmProfiles(): GlucoseAlarmProfiles {
    // Destructuring uses the record's first two components, primary then secondary, which matches
    // the argument order used when writing.
    val (primaryAlarmProfile, secondaryAlarmProfile) = this
    return GlucoseAlarmProfiles(
        primaryProfile = AlarmProfile.PrimaryAlarmProfile(
            enabled = primaryAlarmProfile.isProfileEnabled,
            settings = AlarmSettings(
                highAlarmSetting = AlarmSetting.HighAlarmSetting(
                    enabled = primaryAlarmProfile.highAlarmSetting.isEnabled,
                    threshold = MeasurementGlucoseConcentration.fromMgDl(primaryAlarmProfile.highAlarmSetting.threshold.value),
                ),
                lowAlarmSetting = AlarmSetting.LowAlarmSetting(
                    enabled = primaryAlarmProfile.lowAlarmSetting.isEnabled,
                    threshold = MeasurementGlucoseConcentration.fromMgDl(primaryAlarmProfile.lowAlarmSetting.threshold.value)
                ),
                veryLowAlarmSetting = AlarmSetting.VeryLowAlarmSetting(
                    primaryAlarmProfile.veryLowAlarmSetting.isEnabled,
                ),
            ),
        ),
        secondaryProfile = secondaryAlarmProfile?.let {
            AlarmProfile.SecondaryAlarmProfile(
                enabled = it.isProfileEnabled,
                settings = AlarmSettings(
                    highAlarmSetting = AlarmSetting.HighAlarmSetting(
                        enabled = it.highAlarmSetting.isEnabled,
                        threshold = MeasurementGlucoseConcentration.fromMgDl(it.highAlarmSetting.threshold.value),
                    ),
                    lowAlarmSetting = AlarmSetting.LowAlarmSetting(
                        enabled = it.lowAlarmSetting.isEnabled,
                        threshold = MeasurementGlucoseConcentration.fromMgDl(it.lowAlarmSetting.threshold.value)
                    ),
                    veryLowAlarmSetting = AlarmSetting.VeryLowAlarmSetting(
                        it.veryLowAlarmSetting.isEnabled,
                    ),
                ),
                alarmTime = AlarmTime.TimeBlock(
                    startTime = it.startTime.toLocalTime(),
                    endTime = it.endTime.toLocalTime()
                )
            )
        }
    )
}

/**
 * The primary window is the complement of an enabled secondary window. For a secondary of
 * 22:00–06:00, start and end are swapped, so the primary becomes 06:00–22:00. A missing or
 * disabled secondary gives the primary the full day, 00:00 to 23:59:59.
 */
private fun GlucoseAlarmProfiles.getPrimaryAlarmTime(): AlarmTime.TimeBlock {
    val secondary = secondaryProfile
    return if (secondary != null && secondary.enabled) {
        AlarmTime.TimeBlock(
            startTime = secondary.alarmTime.endTime,
            endTime = secondary.alarmTime.startTime,
        )
    } else {
        AlarmTime.TimeBlock(
            startTime = LocalTime.MIDNIGHT,
            endTime = PRIMARY_PROFILE_24HOURS_END_TIME,
        )
    }
}

/**
 * This end is 23:59:59 rather than midnight, so the full-day block's end differs from its start of
 * 00:00.
 */
private val PRIMARY_PROFILE_24HOURS_END_TIME = LocalTime.of(23, 59, 59)

@Suppress("MagicNumber")
private fun LocalTime.toDawnLocalTime(): DawnLocalTime {
    // Hour, minute and second are at most 23, 59 and 59, so each fits in an unsigned byte.
    // Nanoseconds are copied unchanged.
    return DawnLocalTime(
        hour = hour.safeToUInt8(),
        minute = minute.safeToUInt8(),
        second = second.safeToUInt8(),
        nanoOfSecond = nano,
    )
}

@Suppress("MagicNumber")
private fun DawnLocalTime.toLocalTime(): LocalTime {
    return LocalTime.of(
        hour.toInt().and(0xFF),
        minute.toInt().and(0xFF),
        second.toInt().and(0xFF),
        nanoOfSecond
    )
}
