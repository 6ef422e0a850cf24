/*
 * Writes the requested visibility into the navigator's nextButtonVisible property, without
 * checking or changing it.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.view.BottomSettingsFlowNavigator

suspend fun updateNextButtonVisible(navigator: BottomSettingsFlowNavigator, visible: Boolean) {
    navigator.nextButtonVisible = visible
}
