/*
 * Suspending wrapper that turns on configuration customization for the activity.
 */
package com.meldalio.logbook.features.editentry

internal suspend fun EditEntryActivity.enableCustomizationOnStart() {
    enableConfigurationCustomization()
}
