package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.model.SettingsPage

// Shifts the pair: the former current page becomes the previous one, the given page the new current one.
internal suspend fun Pair<SettingsPage, SettingsPage>.pairWithPage(
    page: SettingsPage,
): Pair<SettingsPage, SettingsPage> {
    // Example: (A, B) with page C gives (B, C); A is dropped.
    return this.second to page
}
