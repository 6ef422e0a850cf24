/*
 * Exposes the activity type selection screen to whatever resolves dependencies through this
 * interface.
 */
package com.meldalio.logbook.features.editentry.activity.typeselection.di

import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionScreen

interface ActivityTypeComposeInjector {
    fun activityTypeSelectionScreen(): ActivityTypeSelectionScreen
}
