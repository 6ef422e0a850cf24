/*
 * Passes the requested activated state to the navigator's setSaveButtonActivated call, adding no
 * logic of its own.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.view.BottomSettingsFlowNavigator

suspend fun updateSaveButtonActivated(navigator: BottomSettingsFlowNavigator, activated: Boolean) {
    navigator.setSaveButtonActivated(activated)
}
