package com.meldalio.logbook.common.activity

import com.meldalio.resources.tools.ResourceProvider

/**
 * Gives the label shown for an activity intensity (the edit entry slider's region label and the
 * entry detail's intensity line).
 */
interface ActivityIntensityFormatter {
    fun formatActivityIntensity(intensity: ActivityIntensity): String
}

/**
 * Labels a level with its number on the scale and its range, e.g. "5/10 Moderate".
 */
class DefaultActivityIntensityFormatter(
    private val resourceProvider: ResourceProvider,
) : ActivityIntensityFormatter {

    override fun formatActivityIntensity(intensity: ActivityIntensity): String {
        val category = resourceProvider.getString(
            when (intensity) {
                ActivityIntensity.EASY_1, ActivityIntensity.EASY_2, ActivityIntensity.EASY_3 -> R.string.CGM_activityIntensity_easy
                ActivityIntensity.MODERATE_1, ActivityIntensity.MODERATE_2, ActivityIntensity.MODERATE_3 -> R.string.CGM_activityIntensity_moderate
                ActivityIntensity.HARD_1, ActivityIntensity.HARD_2 -> R.string.CGM_activityIntensity_hard
                ActivityIntensity.ALL_OUT_1, ActivityIntensity.ALL_OUT_2 -> R.string.CGM_activityIntensity_intense
            }
        )
        return String.format(resourceProvider.locale, "%d/%d %s", intensity.value, ActivityIntensity.entries.size, category)
    }
}
