/*
 * Shows and edits the maximum bolus setting as a whole number in one text field, keeping it in
 * sync with a retained MaximumBolusViewModel. onCreate injects the view model first, then
 * schedules bindViewModel to run each time the view starts and to be cancelled when it stops.
 * While bound, user edits and the keyboard Done action go to the view model as actions, and state
 * updates write the value, unit suffix and range error back to the field. A text-watcher guard
 * keeps values written from state from being dispatched again as edits.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.maximumbolus

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.meldalio.android.boluscalculator.bcextensions.setSoftInputVisibility
import com.meldalio.android.boluscalculator.common.resources.getUnitsQuantityString
import com.meldalio.android.boluscalculator.common.resources.strings.R.plurals
import com.meldalio.android.boluscalculator.common.resources.strings.R.string
import com.meldalio.android.boluscalculator.common.views.shouldTextInputAcceptSeparators
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentMaximumBolusBinding
import com.meldalio.android.boluscalculator.view.setFocusBehaviour
import com.meldalio.android.boluscalculator.view.updateError
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class MaximumBolusFragment : Fragment(R.layout.msbc_fragment_maximum_bolus) {

    /**
     * Assigned by the injector in onCreate, so it must not be read before onCreate has run.
     */
    lateinit var viewModel: RetainedViewModel<MaximumBolusViewModel>

    private val binding: MsbcFragmentMaximumBolusBinding by viewBinding(MsbcFragmentMaximumBolusBinding::bind)

    /**
     * Runs inside a scope that is cancelled when the view stops, so every start adds the watcher
     * and collectors again and every stop removes them.
     */
    private fun CoroutineScope.bindViewModel() {

        val maxBolusTextInputLayout = binding.maxBolusTextInputLayout

        maxBolusTextInputLayout.helperText = getString(string.msbc_bolusCalculatorTextInputHelpGeneric)
        maxBolusTextInputLayout.hint = getString(string.msbc_bolusCalculatorGeneralSettingsMaxBolusTitle)

        maxBolusTextInputLayout.setFocusBehaviour()
        // Separators are turned off because the text is parsed with toIntOrNull, which would
        // reject input such as "2.5".
        binding.maxBolusEditTextValue.shouldTextInputAcceptSeparators(false)
        val maxBolusEditText = binding.maxBolusEditTextValue
        val maxBolusWatcher = maxBolusEditText.doAfterTextChanged {
            // Without this check, each setText from state would be sent back as an edit. For
            // example, state 25 writes "25", the text equals "25" and nothing is dispatched. Empty
            // or non-numeric text is sent as MaxBolus(null).
            if (it.toString() != viewModel.get().state.value.maxBolus.toString()) {
                dispatchAction(MaximumBolusViewModel.Action.MaxBolus(it.toString().toIntOrNull()))
            }
        }
        // This coroutine only waits for the scope to be cancelled, then removes the watcher so
        // that restarts do not stack duplicate watchers.
        launch {
            try {
                awaitCancellation()
            } finally {
                maxBolusEditText.removeTextChangedListener(maxBolusWatcher)
            }
        }
        binding.maxBolusEditTextValue.setOnEditorActionListener(::handleEditorAction)

        // The pair is never null, so every state passes mapNotNull. distinctUntilChanged then
        // updates the error only when visibility or the boundaries change.
        viewModel.getState()
            .mapNotNull { it.isErrorVisible to it.boundaries }
            .distinctUntilChanged()
            .onEach {
                val (isErrorVisible, boundaries) = it
                maxBolusTextInputLayout.updateError(
                    isErrorVisible,
                    getString(
                        string.msbc_bolus_calculator_settings_error_out_of_range_message,
                        boundaries.minValue,
                        boundaries.maxValue
                    )
                )
            }
            .launchIn(this@bindViewModel)

        // A null maxBolus is dropped, so the field keeps whatever text it has until a number
        // arrives.
        viewModel.getState()
            .mapNotNull { it.maxBolus }
            .distinctUntilChanged()
            .onEach {
                binding.maxBolusEditTextValue.setText(it.toString())
                // Moves the cursor to the end of the new text, for example to position 2 after
                // "25", so typing continues after the last digit.
                binding.maxBolusEditTextValue.setSelection(it.toString().length)
                // The value is converted to Float for the plural lookup, so 1 and 25 may pick
                // different unit wording.
                maxBolusTextInputLayout.suffixText = getUnitsQuantityString(plurals.msbc_insulin_unit_long, it.toFloat())
            }
            .launchIn(this@bindViewModel)

        // Each text change triggers a validation after a short delay
        binding.maxBolusEditTextValue.textChanges()
            .debounce(DEBOUNCE_TEXT_CHANGED_DURATION)
            .onEach {
                // ValidateInput is sent once the text has stopped changing for this long.
                dispatchAction(MaximumBolusViewModel.Action.ValidateInput)
            }
            .launchIn(this@bindViewModel)
    }

    private fun dispatchAction(action: MaximumBolusViewModel.Action) {
        viewModel.dispatch(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                BolusSettingsFlowInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as BolusSettingsFlowInjector).inject(this)
        // Binding is requested in onCreate but runs only between view start and view stop, because
        // binding and its views do not exist outside that window.
        launchWhenViewStartedCancelWhenViewStopped { bindViewModel() }
    }

    override fun onPause() {
        // Hides the soft keyboard before the fragment pauses.
        view?.setSoftInputVisibility(false)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contentLayout.setOnApplyVerticalInsets { top, bottom, imeVisible ->
            applyVerticalInsets(top, bottom, imeVisible)
        }
    }

    private fun handleEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Done asks the view model to validate the whole page and consumes the event. Any other
        // action returns false, so the widget handles it as usual.
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                dispatchAction(MaximumBolusViewModel.Action.ValidatePage)
                true
            }

            else -> {
                false
            }
        }
    }

    private fun applyVerticalInsets(
        top: Int,
        bottom: Int,
        imeVisible: Boolean
    ) {
        // Only the bottom padding follows the inset, which keeps the content above the navigation
        // bar or keyboard. The other padding values stay as they are.
        binding.contentLayout.setPadding(
            binding.contentLayout.paddingLeft,
            binding.contentLayout.paddingTop,
            binding.contentLayout.paddingRight,
            bottom
        )
    }

    companion object : Destination<EmptyDestinationArgs> by Destination(
        MaximumBolusFragment::class,
        stacked = true
    ) {
        /**
         * Debounce window in milliseconds used by the text-change validation in bindViewModel.
         */
        private const val DEBOUNCE_TEXT_CHANGED_DURATION = 300L
    }
}
