/*
 * Holds two read-only channel sets. The JvmName keeps the Java facade class named CgmChannelKt
 * instead of the default CgmChannelKtKt.
 */
@file:JvmName("CgmChannelKt")

package com.meldalio.cgm.common.notification

/**
 * Lists all eleven objects. cancelAllByChannels iterates this set, so a newly added CgmChannel
 * must also be added here to be cancelled.
 */
val ALL_CGM_CHANNELS: Set<CgmChannel> = setOf(
    CgmChannel.ValueAndTrend,
    CgmChannel.HighAlarm,
    CgmChannel.LowSoonAlarm,
    CgmChannel.LowAlarm,
    CgmChannel.VeryLowAlarm,
    CgmChannel.NightLow,
    CgmChannel.ConnectionLostAlarm,
    CgmChannel.SessionEndingSoonReminders,
    CgmChannel.SensorErrors,
    CgmChannel.Patterns,
    CgmChannel.Calibrations,
)

/**
 * A five-channel subset of the set above.
 */
val BYPASS_DND_CHANNELS: Set<CgmChannel> = setOf(
    CgmChannel.HighAlarm,
    CgmChannel.LowAlarm,
    CgmChannel.VeryLowAlarm,
    CgmChannel.ConnectionLostAlarm,
    CgmChannel.SensorErrors,
)
