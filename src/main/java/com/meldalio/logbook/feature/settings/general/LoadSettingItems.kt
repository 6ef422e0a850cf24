/*
 * Produces the general settings page items by delegating to createSettingItems.
 */
package com.meldalio.logbook.feature.settings.general

import com.meldalio.logbook.feature.settings.adapter.SettingsAdapterItem

fun SettingsGeneralPageViewModel.loadSettingItems(): List<SettingsAdapterItem> = createSettingItems()
