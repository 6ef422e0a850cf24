/*
 * Writes the requested visibility into the navigator's previousButtonVisible property, without
 * checking or changing it.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.view.BottomSettingsFlowNavigator

suspend fun updatePreviousButtonVisible(navigator: BottomSettingsFlowNavigator, visible: Boolean) {
    navigator.previousButtonVisible = visible
}
