/*
 * Shows a screen where the user enters one glucose concentration for sensor calibration and hands
 * the result to the caller through the Args callbacks. onCreate injects the view model, formatter,
 * markdown renderer and args provider, and schedules the state and input bindings to run while the
 * view is started. onViewCreated must run first: it builds the number input coordinator that
 * bindViews reads, using digit limits and a unit suffix taken from the display unit in the current
 * view model state. Valid or invalid input is dispatched to the view model, whose state drives the
 * Next button and icon tint. On Next, the stored values are recorded in the safety section and
 * passed to confirmClicked.
 */
package com.meldalio.cgm.feature.calibration.input

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyIfActive
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.cgm.common.service.safety.CalibrationSafety
import com.meldalio.cgm.common.strings.R.string as CGMCommonStrings
import com.meldalio.cgm.feature.calibration.CalibrationInjector
import com.meldalio.cgm.feature.calibration.R
import com.meldalio.cgm.feature.calibration.data.CalibrationValues
import com.meldalio.cgm.feature.calibration.databinding.CgmFragmentCalibrationInputBinding
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.markup.markdown.Markdown
import com.meldalio.measurement.glucose.extensions.numberOfDecimalPlaces
import com.meldalio.measurement.glucose.extensions.numberOfIntegerDigits
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.numberinput.NumberInputEditTextCoordinator
import com.meldalio.numberinput.NumberInputEditTextCoordinatorFactory
import com.meldalio.numberinput.NumberInputValidator
import com.meldalio.numberinput.onNumberInputChanged
import com.meldalio.numberinput.parser.FloatParser
import com.meldalio.resources.tools.resolveColorResourceId
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class CalibrationInputFragment : Fragment(R.layout.cgm_fragment_calibration_input) {

    /**
     * Callbacks supplied by whoever opens this destination: onCancel for toolbar navigation and
     * confirmClicked for the accepted calibration values and their safety object.
     */
    data class Args(
        val onCancel: () -> Unit,
        val confirmClicked: (CalibrationValues, CalibrationSafety) -> Unit,
    ) : DestinationArgs, ArgsContract {
        /**
         * Only confirmClicked is wrapped with onlyIfActive, so it fires only while this destination
         * is active; onCancel is passed through unchanged.
         */
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs =
            Args(onCancel, argsContract.onlyIfActive(confirmClicked))
    }

    /**
     * The companion object itself serves as this screen's Destination, delegating to one built
     * from the fragment class, so callers can refer to the destination by the class name.
     */
    companion object : Destination<Args> by Destination(
        fragmentClass = CalibrationInputFragment::class,
    )

    /**
     * Resolved through argsProvider on every access rather than stored, so it needs injection to
     * have run first.
     */
    private val args get() = argsProvider.get()

    @Inject lateinit var viewModel: RetainedViewModel<CalibrationInputViewModel>
    @Inject lateinit var markDown: Markdown
    @Inject lateinit var gcFormatter: GlucoseConcentrationFormatter
    @Inject lateinit var argsProvider: DestinationArgsProvider<Args>

    private val binding: CgmFragmentCalibrationInputBinding by viewBinding(CgmFragmentCalibrationInputBinding::bind)

    /**
     * Read from the latest view model state on each access, so the coordinator limits and suffix
     * use the unit current at onViewCreated, while each ValidUpdate carries the unit current at
     * dispatch time.
     */
    private val displayUnit get() = viewModel.getState().value.cgmSettings.gcDisplayUnit

    /**
     * Assigned in onViewCreated; bindViews reads it when the view starts, which happens after the
     * view is created.
     */
    private lateinit var editTextCoordinator: NumberInputEditTextCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (Injectors.get(
            InjectorArgs(
                this,
                CalibrationInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as CalibrationInjector).inject(this)

        // Both bindings are launched again on every view start and cancelled on stop, so state
        // collection and click handling exist only while the view is started.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel()
            bindViews()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupInsetsListener()

        val context = requireContext()
        // All three colours come from textColorPrimary, and maxIntegerDigits and maxDecimalPlaces
        // come from the display unit, so the allowed number shape follows the unit shown in the
        // suffix.
        editTextCoordinator = NumberInputEditTextCoordinatorFactory().create(
            editText = binding.etGlucoseConcentration,
            locale = context.resources.configuration.locales[0],
            numberColorRes = context.resolveColorResourceId(android.R.attr.textColorPrimary),
            errorColorRes = context.resolveColorResourceId(android.R.attr.textColorPrimary),
            hintColorRes = context.resolveColorResourceId(android.R.attr.textColorPrimary),
            relativeDecimalPlacesSize = 1f,
            focusedHint = "",
            unfocusedHint = context.getString(CGMCommonStrings.CGM_bloodsugar),
            numberInputValidators =
            listOf(
                object : NumberInputValidator {
                    // Input counts as valid only when FloatParser returns a non-null float for the
                    // text; any text it cannot parse is reported as invalid.
                    override fun isValid(number: String) =
                        FloatParser.getInstance().parseFloatOrNull(number) != null

                    override val isBlockingInput = false
                }
            ),
            maxIntegerDigits = displayUnit.numberOfIntegerDigits,
            maxDecimalPlaces = displayUnit.numberOfDecimalPlaces
        )
        // The suffix shows the same unit that limits the digits, so the entered number and its
        // label agree.
        binding.etLayoutGlucoseConcentration.suffixText = gcFormatter.formatUnit(displayUnit)

        binding.toolbar.setNavigationOnClickListener { args.onCancel() }
        binding.toolbar.adjustToolbar(
            ToolbarData(
                title = context.getString(CGMCommonStrings.CGM_calibrateCGMsensor),
                titleTextColor = context.resolveColorResourceId(android.R.attr.titleTextColor),
                backgroundColor = android.R.color.transparent,
                dropShadow = false,
                navigationIcon = ToolbarData.NavigationIcon.Back(
                    context.resolveColorResourceId(android.R.attr.titleTextColor)
                )
            )
        )

        binding.tvCalibrationInstructions.text = markDown
            .markdown(CGMCommonStrings.CGM_calibrateCGMsensor_instructions)
        // Focusing the field lets the user start typing as soon as the screen appears.
        binding.etGlucoseConcentration.requestFocus()
    }

    /**
     * Applies the vertical insets as top padding of the app bar and bottom padding of the root view.
     */
    private fun setupInsetsListener() {
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.appBarLayout.updatePadding(top = top)
            binding.root.updatePadding(bottom = bottom)
        }
    }

    private fun CoroutineScope.bindViewModel() {
        // distinctUntilChanged skips repeated equal values, so isEnabled is written only when
        // canGoNext flips.
        viewModel.getState().map { it.canGoNext }
            .distinctUntilChanged()
            .onEach { canGoNext -> binding.btnNext.isEnabled = canGoNext }
            .launchIn(this)

        // States without colours are dropped by mapNotNull, so the icon keeps its last tint
        // instead of being reset.
        viewModel.getState().mapNotNull { it.calibrationValueColors?.glucoseConcentrationColorRes }
            .distinctUntilChanged()
            .onEach { color ->
                binding.etLayoutGlucoseConcentration.setStartIconTintList(
                    ColorStateList.valueOf(
                        requireContext().getColor(color)
                    )
                )
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindViews() {
        editTextCoordinator.onNumberInputChanged()
            .onEach { (editText, text, valid) ->
                if (valid) {
                    viewModel.dispatch(
                        CalibrationInputViewModel.Action.ValidUpdate(
                            numberInput = text,
                            rawInput = editText.text.toString(),
                            unit = displayUnit
                        )
                    )
                } else {
                    // An invalid update carries no data, and the view model decides what state
                    // follows from it.
                    viewModel.dispatch(CalibrationInputViewModel.Action.InvalidUpdate)
                }
            }
            .launchIn(this)

        // The latest state is read at click time, so the values sent out are the ones held when
        // Next is pressed.
        binding.btnNext.throttledClicks()
            .map { viewModel.getState().value }
            .onEach { state ->
                val cv = requireNotNull(state.calibrationValues)
                // Both requireNotNull calls throw IllegalArgumentException if the state has no
                // calibration values or raw input when Next is pressed.
                val rawUserInput = requireNotNull(state.rawUserInput)

                // Clearing focus takes the cursor out of the field before control passes to the
                // caller.
                binding.etGlucoseConcentration.clearFocus()
                // The raw text and safe concentration are given to the safety input section before
                // confirmClicked, so the callback runs only after this input has been passed on.
                state.calibrationSafety.calibrationInputSafetySection
                    .input(rawUserInput, cv.safeGlucoseConcentration.value)

                args.confirmClicked(cv, state.calibrationSafety)
            }
            .launchIn(this)
    }
}
