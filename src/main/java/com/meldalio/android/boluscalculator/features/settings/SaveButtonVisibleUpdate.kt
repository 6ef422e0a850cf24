/*
 * Writes the requested visibility into the navigator's saveButtonVisible property, without
 * checking or changing it.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.view.BottomSettingsFlowNavigator

suspend fun updateSaveButtonVisible(navigator: BottomSettingsFlowNavigator, visible: Boolean) {
    navigator.saveButtonVisible = visible
}
