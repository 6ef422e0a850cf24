/*
 * Start/stop contract; each implementation fixes its own pattern, strength and attributes.
 */
package com.meldalio.pumpcontrol.common.vibration

interface VibrationService {

    fun cancel()

    fun vibrate()
}
