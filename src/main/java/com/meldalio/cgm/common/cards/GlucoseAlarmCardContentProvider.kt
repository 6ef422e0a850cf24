package com.meldalio.cgm.common.cards

import com.meldalio.ui.components.cards.Card

/**
 * Used for globally providing different states of the alarm cards to the Home and Stream screens.
 */
interface GlucoseAlarmCardContentProvider {

    /**
     * State when high glucose alarm is triggered because the projected StreamingGlucoseValue
     * has breached the high glucose alarm.
     */
    fun highGlucoseAlarm(
        prescribedAlarmIsActive: Boolean,
        onPress: () -> Unit,
    ): Card

    /**
     * State when low glucose alarm is triggered because the projected StreamingGlucoseValue
     * is about to breach the low glucose alarm.
     */
    fun lowGlucoseAlarm(
        prescribedAlarmIsActive: Boolean,
        onPress: () -> Unit,
    ): Card

    /**
     * State when very low glucose alarm is triggered because the projected StreamingGlucoseValue
     * has breached the very low glucose alarm.
     */
    fun veryLowGlucoseAlarm(
        prescribedAlarmIsActive: Boolean,
        onPress: () -> Unit,
    ): Card
}
