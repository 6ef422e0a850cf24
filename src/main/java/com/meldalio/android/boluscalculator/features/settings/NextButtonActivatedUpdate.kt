/*
 * Passes the requested activated state to the navigator's setNextButtonActivated call, adding no
 * logic of its own.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.view.BottomSettingsFlowNavigator

suspend fun updateNextButtonActivated(navigator: BottomSettingsFlowNavigator, activated: Boolean) {
    navigator.setNextButtonActivated(activated)
}
