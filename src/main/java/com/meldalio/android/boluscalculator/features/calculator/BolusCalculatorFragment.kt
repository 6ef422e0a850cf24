/*
 * Runs the bolus calculator screen: once injected in onCreate, it follows the view model while the
 * view is started and turns that state into the advice and calculate views, alert dialogs and
 * coordinator screens. Host code drives it through the public input methods, which become view
 * model actions. Results, warnings, errors and history-sync requests go back out through the
 * injected BolusCalculatorListener. State is read one field at a time, so each part of the UI
 * changes only when its own field changes, while one-off effects are handled as they arrive.
 */
package com.meldalio.android.boluscalculator.features.calculator

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.postDelayed
import androidx.fragment.app.Fragment
import com.meldalio.android.boluscalculator.common.navigation.BolusCalculatorCoordinator
import com.meldalio.android.boluscalculator.common.resources.strings.R as StringsR
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorWarning
import com.meldalio.android.boluscalculator.engine.input.PreProcessedBolusCalculatorInput
import com.meldalio.android.boluscalculator.features.calculator.databinding.MsbcFragmentBolusCalculatorBinding
import com.meldalio.android.boluscalculator.features.calculator.di.CalculatorInjector
import com.meldalio.android.boluscalculator.features.calculator.view.AdviceView
import com.meldalio.android.boluscalculator.features.calculator.view.CalculateView
import com.meldalio.android.boluscalculator.tracking.Track
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.markup.markdown.Markdown
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * The fragment listens to its own calculate and advice views; onViewCreated registers it with
 * both.
 */
class BolusCalculatorFragment :
    Fragment(R.layout.msbc_fragment_bolus_calculator),
    CalculateView.CalculateViewListener,
    AdviceView.AdviceListener {

    /**
     * Read through the viewModel getter on every access, so nothing may touch viewModel before
     * inject runs in onCreate, or the lateinit read throws.
     */
    @Inject
    lateinit var retainedViewModel: RetainedViewModel<BolusCalculatorViewModel>

    @Inject
    lateinit var markdown: Markdown

    @Inject
    lateinit var bolusCalculatorListener: BolusCalculatorListener

    @Inject
    lateinit var coordinator: BolusCalculatorCoordinator

    private val viewModel: BolusCalculatorViewModel
        get() = retainedViewModel.get()

    /**
     * The public methods below that use binding (onInputChanged, onInsulinChanged,
     * getResultTextView) need the fragment's view to exist when they are called.
     */
    private val binding: MsbcFragmentBolusCalculatorBinding by viewBinding(
        MsbcFragmentBolusCalculatorBinding::bind,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    CalculatorInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as CalculatorInjector
            ).inject(this)
        // Injection comes first because the collectors started here read viewModel and the
        // listener fields; both binders launch into the one scope this block gets.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel(this)
            bindExternalEffects(this)
        }
    }

    /**
     * mapNotNull drops null fields, so a field that turns null leaves the UI as it was instead of
     * clearing it, and distinctUntilChanged skips repeats, e.g. two equal advice values in a row
     * update the advice view only once.
     */
    private fun bindViewModel(coroutineScope: CoroutineScope) {
        viewModel.state.mapNotNull { it.viewState }
            .distinctUntilChanged()
            .onEach { handleViewState(it) }
            .launchIn(coroutineScope)

        viewModel.state.mapNotNull { it.advice }
            .distinctUntilChanged()
            .onEach { advice ->
                updateAdviceView(advice)
            }
            .launchIn(coroutineScope)

        viewModel.state.mapNotNull { it.calculateClickActivated }
            .distinctUntilChanged()
            .onEach { isClickActivated ->
                binding.calculateView.clickActivated = isClickActivated
            }
            .launchIn(coroutineScope)

        // Equal errors in a row reach the listener once per collection, but a fresh collection
        // starts again from the current state, so an error that is still set can be reported
        // again.
        viewModel.state.mapNotNull { it.error }
            .distinctUntilChanged()
            .onEach { exception ->
                bolusCalculatorListener.onError(exception)
            }
            .launchIn(coroutineScope)
    }

    /**
     * Effects are not deduplicated: each emission that reaches this collector triggers its dialog,
     * navigation or listener call.
     */
    private fun bindExternalEffects(coroutineScope: CoroutineScope) {
        viewModel.externalEffects.onEach { effect ->
            when (effect) {
                is BolusCalculatorViewModel.ExternalEffect.WarningDialog -> {
                    showWarningDialog(effect)
                }

                is BolusCalculatorViewModel.ExternalEffect.ReviewDialog -> {
                    showReviewDialog(effect)
                }

                is BolusCalculatorViewModel.ExternalEffect.IncompatibleSettingsDialog -> {
                    showIncompatibleSettingsDialog(effect)
                }

                is BolusCalculatorViewModel.ExternalEffect.Warning -> {
                    // A missing blood glucose value is also tracked as a carbs-only recommendation
                    // before the warning goes to the listener.
                    if (effect.warning is BolusCalculatorWarning.BloodGlucoseMissing) {
                        Track.Errors.recommendationOnCarbsOnly()
                    }
                    bolusCalculatorListener.onWarning(effect.warning)
                }

                is BolusCalculatorViewModel.ExternalEffect.ResetAdvice -> {
                    showBolusAdviceReset(effect.value)
                }

                is BolusCalculatorViewModel.ExternalEffect.HistorySync -> {
                    bolusCalculatorListener.onHistorySyncNeeded()
                }

                is BolusCalculatorViewModel.ExternalEffect.OpenSettings -> {
                    coordinator.onOpenSettings(effect.settings)
                }

                is BolusCalculatorViewModel.ExternalEffect.CalculationExplanation -> {
                    // The closing callback reads the latest view state instead of the one from
                    // when the effect arrived; if it is Advice, the advice view is shown again and
                    // onValidResult fires again after the short delay.
                    coordinator.onOpenCalculationExplanation(
                        input = effect.input,
                        result = effect.result,
                        onClose = {
                            // Re-applies the current view state
                            val viewState = viewModel.state.value.viewState
                            if (viewState != null) {
                                handleViewState(viewState)
                            }
                        },
                    )
                }

                is BolusCalculatorViewModel.ExternalEffect.InjectionPromptDialog -> {
                    showInjectionPromptDialog(effect)
                }
            }
        }.launchIn(coroutineScope)
    }

    /**
     * Expression body: returns the Unit from binding.run and only copies the advice fields into
     * the advice view.
     */
    private fun updateAdviceView(advice: BolusCalculatorViewModel.State.Advice) =
        binding.run {
            adviceView.backgroundColorId = advice.cardBackgroundColor
            adviceView.buttonTextColor = advice.buttonTextColor
            adviceView.titleString = advice.title
            adviceView.adviceString = advice.advice
        }

    /**
     * The two views are kept exclusive: true shows the advice and hides the calculate view, false
     * does the reverse.
     */
    private fun carbAdviceVisibility(isAdviceVisible: Boolean) {
        binding.run {
            adviceView.isVisible = isAdviceVisible
            calculateView.isVisible = !isAdviceVisible
        }
    }

    private fun dispatchAction(action: BolusCalculatorViewModel.Action) {
        viewModel.dispatch(action)
    }

    /**
     * Can only switch the recalculate mode on; it stays on until onInsulinChanged clears it. With
     * no advice in state and hasEntryExistingAdvice false, nothing changes.
     */
    private fun updateCalculateView(hasEntryExistingAdvice: Boolean = false) {
        val isRecalculate =
            viewModel.state.value.advice != null ||
                hasEntryExistingAdvice
        if (!binding.calculateView.isRecalculateView && isRecalculate) {
            binding.calculateView.isRecalculateView = true
        }
    }

    /**
     * Shows or hides the advice and calculate views to match the current view state and hands the
     * result, prompt or injection step to the listener or coordinator.
     */
    private fun handleViewState(viewState: BolusCalculatorViewModel.ViewState) {
        when (viewState) {
            is BolusCalculatorViewModel.ViewState.LogInsulin -> {
                // LogInsulin only notifies the listener and leaves view visibility untouched.
                bolusCalculatorListener.onAddInjectionsClicked(viewState.actingTime)
                return
            }

            is BolusCalculatorViewModel.ViewState.Advice -> {
                carbAdviceVisibility(true)
                // The result goes to the listener VIEW_TRANSITION_DELAY ms after the advice view
                // is made visible, posted on that view.
                binding.adviceView.postDelayed(VIEW_TRANSITION_DELAY) {
                    bolusCalculatorListener.onValidResult(viewState.result)
                }
            }

            is BolusCalculatorViewModel.ViewState.AdvicePrompt -> {
                carbAdviceVisibility(false)

                // The three callbacks map to dismiss, accept and explanation; the first two become
                // view model actions.
                coordinator.onAdvicePrompt(
                    viewState.type,
                    viewState.advice,
                    { dispatchAction(BolusCalculatorViewModel.Action.AdviceDismissed) },
                    { dispatchAction(BolusCalculatorViewModel.Action.AdviceAccepted) },
                    { onCalculationExplanationClick() },
                )
            }

            BolusCalculatorViewModel.ViewState.CalculatePrompt -> {
                carbAdviceVisibility(false)
            }

            BolusCalculatorViewModel.ViewState.Error -> {
                carbAdviceVisibility(false)
            }
        }
    }

    /**
     * Also used as the skip callback in previousInjectionsAdded, so skipping past injections
     * counts as a calculation request.
     */
    override fun onCalculateClick() {
        bolusCalculatorListener.onCalculateRequested()
        Track.CalculatorUsage.calculationRequested()
    }

    override fun onCalculationExplanationClick() {
        Track.CalculatorUsage.calculationExplanationViewed()
        dispatchAction(BolusCalculatorViewModel.Action.CalculationExplanation)
    }

    // === Input ===
    fun onInputChanged(
        bloodGlucose: String,
        carbs: String,
        updateCalculateViewConditions: UpdateCalculateViewConditions = UpdateCalculateViewConditions(),
    ) {
        // With the default conditions (update true, no existing advice) this becomes
        // updateCalculateView(false), which switches to recalculate mode only if the state already
        // holds advice.
        if (updateCalculateViewConditions.shouldUpdateCalculateView) {
            updateCalculateView(updateCalculateViewConditions.hasExistingAdvice)
        }
        dispatchAction(BolusCalculatorViewModel.Action.OnInputChanged(bloodGlucose, carbs))
    }

    data class UpdateCalculateViewConditions(
        val shouldUpdateCalculateView: Boolean = true,
        val hasExistingAdvice: Boolean = false,
    )

    fun onInsulinChanged(
        bloodGlucose: String,
        carbs: String,
    ) {
        /**
         * Changing insulin always puts the calculate view back out of recalculate mode before the
         * view model sees the change.
         */
        binding.calculateView.isRecalculateView = false
        dispatchAction(BolusCalculatorViewModel.Action.OnInsulinChanged(bloodGlucose, carbs))
    }

    fun calculate(input: PreProcessedBolusCalculatorInput) {
        dispatchAction(BolusCalculatorViewModel.Action.Calculate(input))
    }

    /**
     * Lets the user either add the previous injections, which dispatches InsulinInjected, or skip,
     * which requests a calculation.
     */
    fun previousInjectionsAdded() {
        coordinator.onPreviousInjectionsAdded(
            onAdd = ::onAddInjectionClicked,
            onSkip = ::onCalculateClick,
        )
    }

    private fun onAddInjectionClicked() {
        // Step 2 of the past-injections tracking; step 1 is recorded when the prompt is shown in
        // showInjectionPromptDialog.
        Track.CalculatorUsage.pastInjectionsStep2()
        dispatchAction(BolusCalculatorViewModel.Action.InsulinInjected)
    }

    private fun onNoInsulinInjectedClicked() {
        dispatchAction(BolusCalculatorViewModel.Action.NoInsulinInjected)
    }

    /**
     * Not cancelable, so only a button closes it; only the confirm button sends ReviewSettings
     * with the settings carried by the effect.
     */
    private fun showIncompatibleSettingsDialog(dialog: BolusCalculatorViewModel.ExternalEffect.IncompatibleSettingsDialog) {
        buildAlertDialog {
            title(dialog.titleResId)
            message(dialog.messageResId)

            primaryButton(dialog.confirmTextResId, dismissOnAction = true) {
                viewModel.dispatch(BolusCalculatorViewModel.Action.ReviewSettings(dialog.settings))
            }

            secondaryButton(dialog.cancelTextResId, dismissOnAction = true)

            cancelable(false)
        }.showIn(this)
    }

    private fun showReviewDialog(reviewDialog: BolusCalculatorViewModel.ExternalEffect.ReviewDialog) {
        buildAlertDialog {
            title(reviewDialog.titleResId)
            message(reviewDialog.messageResId)

            primaryButton(
                StringsR.string.msbc_BolusCalculatorSettingsConflictPopUpCTAReview,
                dismissOnAction = true,
            ) {
                // The settings review is tracked with the cause's tracking source just before
                // ReviewSettings is sent.
                Track.SetupFlow.settingsReviewShowed(reviewDialog.cause.trackingSource)
                viewModel.dispatch(
                    BolusCalculatorViewModel.Action.ReviewSettings(reviewDialog.settings),
                )
            }

            secondaryButton(
                StringsR.string.msbc_BolusCalculatorSettingsConflictPopUpCTACancel,
                dismissOnAction = true,
            )

            cancelable(false)
        }.showIn(this)
    }

    /**
     * Uses the message text carried by the effect, not a resource id, and the button calls the
     * effect's own onDismissed callback.
     */
    private fun showWarningDialog(warningDialog: BolusCalculatorViewModel.ExternalEffect.WarningDialog) {
        buildAlertDialog {
            title(warningDialog.titleResId)
            message(warningDialog.message)

            primaryButton(warningDialog.positiveButtonTextResId) {
                warningDialog.onDismissed()
            }

            cancelable(false)
        }.showIn(this)
    }

    /**
     * The date text is put into the format string as it is; this dialog keeps the default
     * cancelable setting, unlike the other dialogs here.
     */
    private fun showBolusAdviceReset(disabledUntil: String) {
        buildAlertDialog {
            title(StringsR.string.msbc_bolusCalculatorUnavailableHeadline)
            message(
                getString(
                    StringsR.string.msbc_bolusCalculatorWarningNoHistoricDataText_v2,
                    disabledUntil,
                ),
            )
            primaryButton(StringsR.string.msbc_warningMessageCTAunderstood, dismissOnAction = true)
        }.showIn(this)
    }

    /**
     * The prompt subtitle is the injections text after it goes through markdown; opening the
     * prompt also hides the advice view.
     */
    private fun showInjectionPromptDialog(dialogData: BolusCalculatorViewModel.ExternalEffect.InjectionPromptDialog) {
        Track.CalculatorUsage.pastInjectionsStep1()
        coordinator.onInjectionPrompt(
            title = dialogData.promptText,
            subtitle = markdown.markdown(dialogData.injectionsText),
            onConfirm = ::onAddInjectionClicked,
            onCancel = ::onNoInsulinInjectedClicked,
        )
        carbAdviceVisibility(false)
    }

    /**
     * The fragment joins both views' listener lists before the superclass call, so clicks are
     * handled from the view's first appearance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.calculateView.listeners += this
        binding.adviceView.listeners += this
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Public entry that clears advice by sending the same action as dismissing the advice prompt.
     */
    fun resetAdvice() {
        dispatchAction(BolusCalculatorViewModel.Action.AdviceDismissed)
    }

    /**
     * True only while the view state is an AdvicePrompt that has not been accepted or dismissed.
     */
    fun isRecommendationPending(): Boolean {
        return viewModel.state.value.viewState is BolusCalculatorViewModel.ViewState.AdvicePrompt
    }

    fun getResultTextView(): TextView {
        return binding.adviceView.resultTextView
    }

    companion object {
        /**
         * Milliseconds, as postDelayed expects; it spaces showing the advice view from reporting
         * the result.
         */
        private const val VIEW_TRANSITION_DELAY = 100L
    }
}
