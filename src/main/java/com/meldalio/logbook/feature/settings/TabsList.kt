/*
 * Wraps an ordered list of settings pages as one value.
 */
package com.meldalio.logbook.feature.settings

data class TabsList(
    val items: List<SettingsPage>
)
