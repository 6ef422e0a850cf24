/*
 * Hosts the meal-rise settings screen: it edits one value through a text input, shows its error
 * and unit, and offers a reset row and a read-more link. onCreate injects the dependencies, then
 * schedules bindViewModel to run each time the view starts, so injection must finish before the
 * launch. Text edits go to the view model as MealRise actions, a pause in typing sends
 * ValidateInput, and the IME done key sends ValidatePage. The collected state drives the widgets,
 * and warning effects are passed to the host through the Args callbacks after being tracked.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import com.meldalio.android.boluscalculator.bcextensions.setSoftInputVisibility
import com.meldalio.android.boluscalculator.common.resources.strings.R.string.msbc_bolusCalculatorGeneralSettingsMealRiseTitle
import com.meldalio.android.boluscalculator.common.resources.strings.R.string.msbc_bolusCalculatorSettingsMealRiseDescription
import com.meldalio.android.boluscalculator.common.resources.strings.R.string.msbc_bolusCalculatorSettingsMealRiseHeadline
import com.meldalio.android.boluscalculator.common.resources.strings.R.string.msbc_bolusCalculatorSettingsMealRiseReadMoreText
import com.meldalio.android.boluscalculator.common.resources.strings.R.string.msbc_bolusCalculatorTextInputHelpGeneric
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentMealRiseBinding
import com.meldalio.android.boluscalculator.tracking.Track
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.markup.markdown.Markdown
import com.meldalio.resources.styles.text.SpringTextStyle
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class MealRiseFragment : Fragment(R.layout.msbc_fragment_meal_rise) {

    /**
     * Read only from view callbacks and from coroutines scoped to the started view.
     */
    private val binding by viewBinding(MsbcFragmentMealRiseBinding::bind)

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<Args>

    @Inject
    lateinit var viewModel: RetainedViewModel<MealRiseViewModel>

    @Inject
    lateinit var markdown: Markdown

    /**
     * Callbacks supplied by the navigation host. onResetMealRiseClick receives a lambda that
     * performs the reset, so the reset happens only if the host invokes it, for example after a
     * confirmation.
     */
    data class Args(
        val onMealRiseExplanationClick: () -> Unit,
        val onResetMealRiseClick: ((() -> Unit) -> Unit),
        val onWarningLow: () -> Unit,
        val onWarningHigh: () -> Unit,
    ) : DestinationArgs

    /**
     * Fetched from the provider on every access rather than cached in the fragment.
     */
    private val args: Args
        get() = argsProvider.get()

    /**
     * Runs on every view start in a scope that is cancelled on stop, so listeners are set again
     * and flows are collected again after each restart.
     */
    private fun bindViewModel(scope: CoroutineScope) {
        with(binding) {
            resetMealRiseRow.setOnClickListener {
                // The lambda passed here is what tracks and dispatches the reset, and it runs only
                // when the host calls it.
                args.onResetMealRiseClick {
                    Track.SetupFlow.mealRiseResetToDefault()
                    dispatchAction(MealRiseViewModel.Action.ResetToDefault)
                }
            }
            readMoreLayout.setOnClickListener {
                Track.SetupFlow.mealRiseAdditionalInfoViewed()
                args.onMealRiseExplanationClick()
            }

            mealRiseTextInputLayout.setHelperText(getString(msbc_bolusCalculatorTextInputHelpGeneric))
            mealRiseTextInputLayout.setHint(getString(msbc_bolusCalculatorGeneralSettingsMealRiseTitle))
            mealRiseTextInputLayout.editText.addTextChangedListener(afterTextChanged = {
                if (it.toString() != viewModel.get().state.value.mealRise.toString()) {
                    dispatchAction(MealRiseViewModel.Action.MealRise(it.toString()))
                }
                mealRiseTextInputLayout.shouldTextInputAcceptSeparators(viewModel.get().shouldTextInputAcceptSeparators())
            })
            // Returning true consumes the done action, and other IME actions fall through
            // unhandled.
            mealRiseTextInputLayout.setOnDoneClicked { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    dispatchAction(MealRiseViewModel.Action.ValidatePage)
                    true
                } else {
                    false
                }
            }
            // distinctUntilChanged skips unchanged values so the widgets are not updated again for
            // the same value.
            viewModel.state.map { it.resetButtonEnabled }
                .distinctUntilChanged()
                .onEach { resetMealRiseRow.isEnabled = it }
                .launchIn(scope)
            viewModel.state.mapNotNull { it.error }
                .distinctUntilChanged()
                .onEach { mealRiseTextInputLayout.setErrorText(it) }
                .launchIn(scope)
            viewModel.state.mapNotNull { it.mealRise }
                .onEach { mealRiseTextInputLayout.setText(it) }
                .launchIn(scope)
            viewModel.state.mapNotNull { it.bloodSugarUnit }
                .distinctUntilChanged()
                .onEach { mealRiseTextInputLayout.setSuffix(it) }
                .launchIn(scope)
            viewModel.state.mapNotNull { it.isErrorVisible }
                .distinctUntilChanged()
                .onEach { mealRiseTextInputLayout.setErrorVisible(it) }
                .launchIn(scope)
            // WarningDialog is the only effect this when handles. Its type selects the low or high
            // path in handleShowWarning.
            viewModel.externalEffects
                .onEach { externalEffect ->
                    when (externalEffect) {
                        is MealRiseViewModel.ExternalEffect.WarningDialog -> handleShowWarning(externalEffect)
                    }
                }
                .launchIn(scope)
            // Validation waits for a pause in typing. For example, entering "1", "12" and "120"
            // less than 300 ms apart sends a single ValidateInput 300 ms after the last keystroke.
            mealRiseTextInputLayout.editText.textChanges()
                .debounce(DEBOUNCE_TEXT_CHANGED_DURATION)
                .onEach { dispatchAction(MealRiseViewModel.Action.ValidateInput) }
                .launchIn(scope)
        }
    }

    private fun dispatchAction(action: MealRiseViewModel.Action) {
        viewModel.dispatch(action)
    }

    /**
     * Both branches first track an error event, then call the matching host callback from Args.
     */
    private fun handleShowWarning(
        externalEffect: MealRiseViewModel.ExternalEffect.WarningDialog,
    ) {
        when (externalEffect.type) {
            MealRiseViewModel.WarningDialogType.Low -> showLowWarning()
            MealRiseViewModel.WarningDialogType.High -> showHighWarning()
        }
    }

    private fun showHighWarning() {
        Track.Errors.highMealRise()
        args.onWarningHigh()
    }

    private fun showLowWarning() {
        Track.Errors.lowMealRise()
        args.onWarningLow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    BolusSettingsFlowInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as BolusSettingsFlowInjector
        ).inject(this)
        // The block runs after each view start, once onViewCreated has already run, and its scope
        // is cancelled when the view stops.
        launchWhenViewStartedCancelWhenViewStopped { bindViewModel(this) }
    }

    override fun onPause() {
        // Hides the soft keyboard before the fragment pauses.
        view?.setSoftInputVisibility(false)
        super.onPause()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The read-more text is rendered through markdown, so its formatting appears in the button
        // label.
        binding.readMoreButton.text = markdown.markdown(
            getString(msbc_bolusCalculatorSettingsMealRiseReadMoreText),
        )

        SpringTextStyle.Button.applyTo(binding.readMoreButton)
        // Set after the style is applied so this value is the one that remains.
        binding.readMoreButton.isAllCaps = false

        // Only the bottom inset is applied, and the other paddings are kept. A bottom inset of 48
        // px sets a bottom padding of 48 px.
        binding.contentLayout.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.contentLayout.run {
                setPadding(paddingLeft, paddingTop, paddingRight, bottom)
            }
        }

        binding.titleTextView.text = getString(msbc_bolusCalculatorSettingsMealRiseHeadline)
        binding.descriptionTextView.text = markdown.markdown(getString(msbc_bolusCalculatorSettingsMealRiseDescription))
    }

    /**
     * The companion serves as this fragment's navigation Destination, typed by Args.
     */
    companion object : Destination<Args> by Destination(MealRiseFragment::class, true) {

        /**
         * Milliseconds, as taken by Flow.debounce.
         */
        private const val DEBOUNCE_TEXT_CHANGED_DURATION = 300L
    }
}
