/*
 * Turns bolus-calculator events into navigation by opening each prompt, dialog or settings screen
 * with navigator.goToInternal on a fresh AssumableFutureLocation. Each Args callback finishes that
 * location before it runs the caller's callback. Prompt locations carry a tag, so a second request
 * for a prompt that is still open is found among the coordinator's location.children and dropped.
 * Two locations are held as state: the insulin prompt and the calculation explanation. An open
 * explanation blocks advice prompts, and storing settings finishes the explanation.
 */
package com.meldalio.android.boluscalculator.navigation

import com.meldalio.android.boluscalculator.common.navigation.AdviceType
import com.meldalio.android.boluscalculator.common.navigation.BolusCalculatorCoordinator
import com.meldalio.android.boluscalculator.common.settings.api.model.BgUnitLockState
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.engine.BolusCalculatorResult
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInput
import com.meldalio.android.boluscalculator.features.calculationexplanation.CalculationExplanationInput
import com.meldalio.android.boluscalculator.features.calculationexplanation.presentation.CalculationExplanationFragment
import com.meldalio.android.boluscalculator.features.calculator.fragment.AdvicePromptFragment
import com.meldalio.android.boluscalculator.features.calculator.fragment.InjectionAddedFragment
import com.meldalio.android.boluscalculator.features.calculator.fragment.InsulinPromptFragment
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsActivity
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.getActiveScope
import kotlinx.coroutines.launch

internal class BolusCalculatorCoordinatorImpl : BolusCalculatorCoordinator() {
    /**
     * Non-null only while the explanation dialog is open; it can be read from outside but is
     * written only in this class.
     */
    var calculationExplanationLocation: Location? = null
        private set
    /**
     * Holds the open insulin prompt's location; finishInsulinPromptLocation clears it when either
     * prompt button is pressed.
     */
    private var insulinPromptLocation: Location? = null

    override fun onPreviousInjectionsAdded(
        onAddInjectionClicked: () -> Unit,
        onCalculateClick: () -> Unit
    ) {
        // Each callback finishes this location first, so the fragment closes before the caller's
        // next step starts.
        val location = AssumableFutureLocation()

        navigator.goToInternal(
            InjectionAddedFragment,
            location,
            InjectionAddedFragment.Args(
                onAddInjectionClicked = { location.finishLocation(); onAddInjectionClicked() },
                onCalculateClick = { location.finishLocation(); onCalculateClick() },
            )
        )
    }

    override fun onInjectionPrompt(
        promptText: String,
        injectionsText: CharSequence,
        onAddInjectionClicked: () -> Unit,
        onNoInsulinInjectedClicked: () -> Unit
    ) {
        // The prompt is shown only once at a time.
        if (location.children.any { it.tag == "InsulinPromptFragment" }) return

        // This local shadows the coordinator's location, so the check above looked at the
        // coordinator's children while the callbacks below finish this prompt.
        val location = AssumableFutureLocation()
        // The check above finds the prompt by this tag, so both places must use the same string.
        location.tag = "InsulinPromptFragment"

        insulinPromptLocation = navigator.goToInternal(
            InsulinPromptFragment,
            location,
            InsulinPromptFragment.Args(
                promptText = promptText,
                injectionsText = injectionsText,
                onAddInjectionClicked = { location.finishInsulinPromptLocation(); onAddInjectionClicked() },
                onNoInsulinInjectedClicked = { location.finishInsulinPromptLocation(); onNoInsulinInjectedClicked() },
            )
        )
    }

    /**
     * Finishes the prompt and drops the stored reference in one step, so both buttons leave the
     * same state.
     */
    private fun FutureLocation.finishInsulinPromptLocation() {
        finishLocation()
        insulinPromptLocation = null
    }

    override fun onAdvicePrompt(
        type: AdviceType,
        amount: String,
        onDismiss: () -> Unit,
        onAccept: () -> Unit,
        onDetails: () -> Unit
    ) {
        // A request made while the explanation is open is dropped, not queued; the caller gets no
        // callback.
        if (calculationExplanationLocation != null) return
        // The prompt is shown only once at a time.
        if (location.children.any { it.tag == "AdvicePromptFragment" }) return

        // Tagged so that the children check above can tell an open advice prompt apart from the
        // insulin prompt.
        val location = AssumableFutureLocation()
        location.tag = "AdvicePromptFragment"

        navigator.goToInternal(
            AdvicePromptFragment,
            location,
            AdvicePromptFragment.Args(
                type = type,
                advice = amount,
                onDismiss = { location.finishLocation(); onDismiss() },
                onAccept = { location.finishLocation(); onAccept() },
                onDetails = { location.finishLocation(); onDetails() },
            )
        )
    }

    override fun onOpenCalculationExplanation(
        input: BolusCalculatorInput,
        result: BolusCalculatorResult,
        onClose: (() -> Unit)?
    ) {
        // Shadows the coordinator's location, which is why the settings callback uses
        // this.location to reach the coordinator's scope.
        val location = AssumableFutureLocation()
        calculationExplanationLocation = navigator.goToInternal(
            CalculationExplanationFragment,
            location,
            CalculationExplanationFragment.Args(
                explanationInput = CalculationExplanationInput(input, result),
                onEditSettingsClick = { settings ->
                    // Launched in the coordinator's own scope.
                    this.location.getActiveScope().launch { onOpenSettings(settings) }
                },
            ),
        ).also {
            // The explanation is a dialog destination, which takes no back handler: back dismisses
            // it, and once its location has finished, by back or by finishing settings, the
            // reference is cleared before onClose runs.
            it.addOnFinishedListener {
                calculationExplanationLocation = null
                onClose?.invoke()
            }
        }
    }

    override suspend fun onOpenSettings(settings: BolusCalculatorSettings.TransientBolusCalculatorSettings) {
        // This suspend read is why onOpenSettings is itself suspend; it finishes before the
        // settings activity opens.
        val bgUnitLockState: BgUnitLockState = args.bgUnitLockState()
        // The settings location is not stored. onSettingsStored finishes any open explanation and
        // clears its reference, then passes the saved settings to args.onSettingsSaved in the
        // coordinator's active scope.
        navigator.goToInternal(
            BolusCalculatorSettingsActivity,
            AssumableFutureLocation(),
            BolusCalculatorSettingsActivity.Args(
                initialSettings = settings,
                userEmail = args.userEmail,
                isPaediatricFeatureEnabled = args.isPaediatricFeatureEnabled,
                bgUnitLockState = bgUnitLockState,
                onSettingsStored = {
                    calculationExplanationLocation?.finish()
                    calculationExplanationLocation = null

                    location.getActiveScope().launch { args.onSettingsSaved(it) }
                },
            )
        )
    }
}
