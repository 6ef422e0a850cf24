/*
 * Holds a single mutable time block selection that stays null until something assigns it.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.onboarding

import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.TimeBlock

class TimeBlockSelectionCache {
    var selectedTimeBlock: TimeBlock? = null
}
