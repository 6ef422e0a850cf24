/*
 * Converts the weekly pattern summary setting between the app's PatternWeeklySummary, which holds
 * a java.time.LocalTime, and the registry's CgmSettingsPatternsWeeklySummary, whose time is split
 * into separate hour, minute, second and nanosecond fields.
 */
package com.meldalio.logbook.common.cgm.core.mapper

import com.meldalio.binarydata.safeToUInt8
import com.meldalio.cgm.common.settings.PatternWeeklySummary
import com.meldalio.dawn.registry.generated.context.LocalTime
import com.quanoto.rmf.dawn.registry.generated.setting.cgm.pattern.CgmSettingsPatternsWeeklySummary

/**
 * Hour, minute and second are narrowed with safeToUInt8, while the nanosecond value is passed
 * through without conversion.
 */
internal fun PatternWeeklySummary.toDawnPatternsWeeklySummary(): CgmSettingsPatternsWeeklySummary =
    CgmSettingsPatternsWeeklySummary(
        isEnabled = enabled,
        notificationTime = LocalTime(
            hour = notificationTime.hour.safeToUInt8(),
            minute = notificationTime.minute.safeToUInt8(),
            second = notificationTime.second.safeToUInt8(),
            nanoOfSecond = notificationTime.nano,
        ),
    )

/**
 * LocalTime.of throws DateTimeException if a stored field is out of range, for example an hour of
 * 24.
 */
internal fun CgmSettingsPatternsWeeklySummary.toPatternWeeklySummary(): PatternWeeklySummary =
    PatternWeeklySummary(
        enabled = isEnabled,
        notificationTime = java.time.LocalTime.of(
            notificationTime.hour.toInt(),
            notificationTime.minute.toInt(),
            notificationTime.second.toInt(),
            notificationTime.nanoOfSecond.toInt()
        ),
    )
