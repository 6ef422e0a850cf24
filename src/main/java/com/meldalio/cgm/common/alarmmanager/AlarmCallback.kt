/*
 * Single-method callback that a scheduler invokes when a scheduled alarm triggers.
 */
package com.meldalio.cgm.common.alarmmanager

/**
 * Declared as a fun interface, so callers can pass a Kotlin lambda.
 */
fun interface AlarmCallback {
    fun onAlarm()
}
