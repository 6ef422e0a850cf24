package com.meldalio.logbook.common.activity

/**
 * Gives the label shown for an activity intensity (the edit entry slider's region label and the
 * entry detail's intensity line).
 */
interface ActivityIntensityFormatter {
    fun formatActivityIntensity(intensity: ActivityIntensity): String
}
