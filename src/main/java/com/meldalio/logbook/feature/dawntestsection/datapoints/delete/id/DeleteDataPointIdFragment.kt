/*
 * Shows a screen where the user enters a numeric data point id in a text-input dialog and asks for
 * it to be deleted, sending both steps as actions to a retained view model. onCreate injects the
 * view model from the section injector, then, while the view is started, collects button clicks,
 * state and external effects. State drives the id label, the loading indicator and whether delete
 * is enabled. A refused deletion shows a toast. The dialog checks that the input is a long before
 * its confirm callback dispatches the id.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.delete.id

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionInjector
import com.meldalio.logbook.feature.dawntestsection.R
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentDeleteDataPointIdBinding
import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope
import com.meldalio.ui.components.dialog.textinput.TextInputDialogData
import com.meldalio.ui.components.dialog.textinput.buildTextInputDialog
import com.meldalio.ui.components.dialog.textinput.showIn
import com.meldalio.ui.components.toast.toast
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class DeleteDataPointIdFragment : Fragment(R.layout.fragment_delete_data_point_id) {

    private val binding by viewBinding(FragmentDeleteDataPointIdBinding::bind)

    @Inject
    internal lateinit var viewModel: RetainedViewModel<DeleteDataPointIdViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (Injectors.get(
            InjectorArgs(
                this,
                DawnTestSectionInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            )
        ) as DawnTestSectionInjector).inject(this)

        // These collectors are cancelled when the view stops and launched again when it restarts,
        // so binding is only touched while a view exists.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
            bindExternalEffects()
        }
    }

    private fun CoroutineScope.bindActions() {
        binding.idTextView.throttledClicks().onEach {
            // Reads the latest state at click time so the dialog opens on the current id, e.g. an
            // id of 42 prefills "42".
            val currentId = viewModel.state.value.id?.value?.toString() ?: ""
            showTextDialog(currentId) { id ->
                viewModel.dispatch(DeleteDataPointIdViewModel.Action.DataPointIdEntered(id))
            }
        }.launchIn(this)
        // Delete carries no data; the view model is left to use the id already held in its state.
        binding.buttonDelete.throttledClicks().map {
            DeleteDataPointIdViewModel.Action.Delete
        }.onEach {
            viewModel.dispatch(it)
        }.launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects.onEach {
            // Only NotifyCannotDelete is handled; its message is appended to a fixed prefix in the
            // toast.
            when (it) {
                is DeleteDataPointIdViewModel.ExternalEffect.NotifyCannotDelete ->
                    toast("Cannot delete: ${it.message}")
            }
        }.launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state.onEach { state ->
            binding.idTextView.text = state.id?.let { "${it.value}" } ?: "Please enter an id"
            binding.loadingIndicator.isLoading = state.loading
            // Delete is enabled only while no request is loading and an id exists, which blocks
            // repeat taps during a running delete.
            binding.buttonDelete.isEnabled = !state.loading && state.id != null
        }.launchIn(this)
    }

    private fun showTextDialog(prefill: String, callback: (id: Long) -> Unit) {
        buildTextInputDialog {
            configureIdDialog(prefill, callback, this)
        }.showIn(this)
    }

    companion object {

        /**
         * Converts the confirmed text to a Long before handing it to the caller; for example "123"
         * becomes 123L.
         */
        private fun onIdInput(callback: (id: Long) -> Unit, value: CharSequence) {
            callback.invoke(value.toString().toLong())
        }

        private fun configureIdDialog(
            prefill: String,
            callback: (id: Long) -> Unit,
            scope: TextInputDialogBuilderScope
        ) {
            scope.title("Please enter an id")
            scope.preFill(prefill)
            scope.inputHint("Id")
            scope.inputKeyboardType(TextInputDialogData.KeyboardType.Number)
            // Each change to the input is checked with validateId, which accepts only text that
            // parses as a long.
            scope.inputTextValidator { validateId(this) }
            scope.primaryButton(com.meldalio.logbook.common.strings.R.string.ok_button) { input ->
                onIdInput(callback, input)
            }
            scope.secondaryButton(com.meldalio.logbook.common.strings.R.string.cancel)
        }

        // The entered id must parse as a long before it can be confirmed.
        private fun validateId(scope: TextInputDialogBuilderScope.InputTextValidatorScope) =
            if (scope.inputText.toString().toLongOrNull() == null) {
                // Text such as "12a", or digits beyond the Long range, give null from toLongOrNull
                // and are marked invalid.
                scope.invalid("must be a valid long")
            } else {
                scope.valid()
            }
    }
}
