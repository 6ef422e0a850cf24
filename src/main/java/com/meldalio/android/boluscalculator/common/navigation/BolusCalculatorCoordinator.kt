/*
 * Abstract navigation contract that the bolus calculator calls to open settings, show how a result
 * was calculated, and raise confirmation prompts. Each implementation decides how these are shown.
 * It reports the user's choice back only through the callbacks passed in.
 */
package com.meldalio.android.boluscalculator.common.navigation

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.engine.BolusCalculatorResult
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInput
import com.meldalio.architecture.navigation.coordinator.Coordinator

abstract class BolusCalculatorCoordinator : Coordinator<BolusCalculatorArgs>() {

    /**
     * This is the only suspend member, so callers must invoke it from a coroutine.
     */
    abstract suspend fun onOpenSettings(transientSettings: BolusCalculatorSettings.TransientBolusCalculatorSettings)

    abstract fun onOpenCalculationExplanation(
        input: BolusCalculatorInput,
        result: BolusCalculatorResult,
        onClose: (() -> Unit)?
    )

    abstract fun onInjectionPrompt(
        title: String,
        subtitle: CharSequence,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    )

    abstract fun onPreviousInjectionsAdded(
        onAdd: () -> Unit,
        onSkip: () -> Unit
    )

    abstract fun onAdvicePrompt(
        adviceType: AdviceType,
        actionText: String,
        onAccept: () -> Unit,
        onDismiss: () -> Unit,
        onCancel: () -> Unit
    )
}
