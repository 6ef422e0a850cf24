/*
 * Shows one text field for the snack size setting. Typed text and the keyboard Done action go to
 * the view model as actions, and the view model's state (text, error message, error visibility,
 * unit suffix) is written back into the field. Injection runs in onCreate before state collection
 * is set up. The collection block is tied to the view's started state, while the insets listener
 * and onPause handle keyboard-related layout and visibility.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.snacksize

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.meldalio.android.boluscalculator.bcextensions.setSoftInputVisibility
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentSnackSizeBinding
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import com.meldalio.android.boluscalculator.common.resources.strings.R as StringsR

class SnackSizeFragment : Fragment(R.layout.msbc_fragment_snack_size) {
    /**
     * Filled by inject in onCreate; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: RetainedViewModel<SnackSizeViewModel>
    private val binding by viewBinding(MsbcFragmentSnackSizeBinding::bind)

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

        // Registered in onCreate, so injection has already completed before bindViewModel can
        // touch viewModel or binding.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel()
        }
    }

    private fun CoroutineScope.bindViewModel() {
        with(binding) {
            snackSizeTextInputLayout.apply {
                setHelperText(getString(StringsR.string.msbc_bolusCalculatorTextInputHelpGeneric))
                setHint(getString(StringsR.string.msbc_bolusCalculatorGeneralSettingsSnackSizeTitle))
                // Every change sends the whole current text as a String, with no debouncing, so
                // the view model sees each keystroke.
                setOnTextChanged { dispatchAction(SnackSizeViewModel.Action.SnackSize(it.toString())) }
                // Only IME_ACTION_DONE triggers Validate and returns true to consume the event;
                // any other action returns false so the default editor handling still runs.
                setOnDoneClicked { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        dispatchAction(SnackSizeViewModel.Action.Validate)
                        true
                    } else {
                        false
                    }
                }
            }

            // Each state field gets its own collector in the view's coroutine scope. mapNotNull
            // drops null values, so a null field leaves whatever the field last showed.
            // distinctUntilChanged skips repeats, e.g. two states with the same error text set it
            // only once.
            viewModel.state
                .mapNotNull { it.error }
                .distinctUntilChanged()
                .onEach { snackSizeTextInputLayout.setErrorText(it) }
                .launchIn(this@bindViewModel)
            viewModel.state
                .mapNotNull { it.snackSize }
                .distinctUntilChanged()
                .onEach { snackSizeTextInputLayout.setText(it) }
                .launchIn(this@bindViewModel)
            viewModel.state
                .mapNotNull { it.units }
                .distinctUntilChanged()
                .onEach { snackSizeTextInputLayout.setSuffix(it) }
                .launchIn(this@bindViewModel)
            // Visibility is driven separately from the error text, so a message can already be set
            // while still hidden until this flag turns true.
            viewModel.state
                .mapNotNull { it.isErrorVisible }
                .distinctUntilChanged()
                .onEach { snackSizeTextInputLayout.isErrorVisible = it }
                .launchIn(this@bindViewModel)
        }
    }

    private fun dispatchAction(action: SnackSizeViewModel.Action) {
        viewModel.dispatch(action)
    }

    override fun onPause() {
        // Hides the soft keyboard before the fragment pauses, using the view only if it still
        // exists.
        view?.setSoftInputVisibility(false)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the content above the bottom inset (e.g. the keyboard)
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            val root: View = binding.root
            // Only the bottom padding is replaced by the inset value; left, top and right keep
            // their current padding.
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, bottom)
        }
    }

    /**
     * The companion object delegates Destination, so the fragment class itself serves as a
     * navigation destination taking empty arguments.
     */
    companion object : Destination<EmptyDestinationArgs> by Destination(SnackSizeFragment::class, true)
}
