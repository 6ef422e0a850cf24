/*
 * Restarts the settings flow by clearing the three page dialog controllers and then announcing the
 * restart on restartFlow, whose Unit events carry only the signal.
 */
package com.meldalio.android.boluscalculator.features.settings.state

import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioDialogController
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseDialogController
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionDialogController
import com.meldalio.android.boluscalculator.flow.createMutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SettingsFlowRestartController(
    private val mealRiseDialogController: MealRiseDialogController,
    private val carbInsulinRatioDialogController: CarbInsulinRatioDialogController,
    private val insulinCorrectionDialogController: InsulinCorrectionDialogController,

) {

    private val _restartFlow = createMutableSharedFlow<Unit>()

    val restartFlow = _restartFlow.asSharedFlow()

    fun restartFlow() {
        carbInsulinRatioDialogController.reset()
        insulinCorrectionDialogController.reset()
        mealRiseDialogController.reset()
        // Sent after the three resets have been called, and tryEmit does not suspend, so
        // restartFlow can be called from code outside a coroutine.
        _restartFlow.tryEmit(Unit)
    }
}
