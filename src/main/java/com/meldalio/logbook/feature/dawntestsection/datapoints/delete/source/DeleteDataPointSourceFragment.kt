/*
 * Shows a screen for editing a data point source (type, instance and reference) and asking for its
 * deletion. Clicks on each source row open a dialog pre-filled from the view model's current
 * state, and the chosen value goes back as an action, while the delete button sends a Delete
 * action. State emissions redraw the texts, the loading indicator and which rows are visible, and
 * external effects show a toast when deletion is refused. All three bindings share one coroutine
 * scope tied to the view being started.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.delete.source

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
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
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionInjector
import com.meldalio.logbook.feature.dawntestsection.R
import com.meldalio.logbook.feature.dawntestsection.AllSourceTypes
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentDeleteDataPointSourceBinding
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.source.DeleteDataPointSourceViewModel.Action
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.source.DeleteDataPointSourceViewModel.Action.SourceInstanceEntered
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.source.DeleteDataPointSourceViewModel.Action.SourceReferenceEntered
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.source.DeleteDataPointSourceViewModel.Action.SourceTypePicked
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.source.DeleteDataPointSourceViewModel.ExternalEffect
import com.meldalio.logbook.feature.dawntestsection.format
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.items
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.secondaryButton
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.subtitle
import com.meldalio.ui.components.dialog.singlechoice.title
import com.meldalio.ui.components.dialog.textinput.buildTextInputDialog
import com.meldalio.ui.components.dialog.textinput.showIn
import com.meldalio.ui.components.toast.toast
import com.quanoto.rmf.dawn.datapoint.SourceType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class DeleteDataPointSourceFragment : Fragment(R.layout.fragment_delete_data_point_source) {

    /**
     * Only usable while the fragment has a view, which is why it is read only inside the
     * view-started scope.
     */
    private val binding by viewBinding(FragmentDeleteDataPointSourceBinding::bind)

    /**
     * Set by the inject call in onCreate; reading it before that throws because it is lateinit.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<DeleteDataPointSourceViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (Injectors.get(
            InjectorArgs(
                this,
                DawnTestSectionInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as DawnTestSectionInjector).inject(this)

        // Comes after injection so viewModel is set when the block reads it; every flow below is
        // launched into this block's scope, so cancelling that scope stops all of them together.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
            bindExternalEffects()
        }
    }

    private fun CoroutineScope.bindActions() {
        binding.sourceTypeLayout.throttledClicks()
            .onEach {
                // Reads the state value at click time, so the picker pre-selects whatever type is
                // current; with no source the argument is null.
                showSourceTypesPicker(viewModel.state.value.source?.type) {
                    viewModel.dispatch(
                        SourceTypePicked(it)
                    )
                }
            }
            .launchIn(this)

        binding.sourceInstanceLayout.throttledClicks()
            .onEach {
                // orEmpty turns a missing source or instance into an empty pre-fill; the entered
                // CharSequence is converted to String before dispatch.
                showTextDialog(viewModel.state.value.source?.instance.orEmpty()) {
                    viewModel.dispatch(
                        SourceInstanceEntered(it.toString())
                    )
                }
            }
            .launchIn(this)

        binding.sourceReferenceLayout.throttledClicks()
            .onEach {
                showTextDialog(viewModel.state.value.source?.reference.orEmpty()) {
                    viewModel.dispatch(
                        SourceReferenceEntered(it.toString())
                    )
                }
            }
            .launchIn(this)

        // Each throttled click becomes one Delete action; the button is disabled while loading, so
        // it cannot send another during a pending request.
        binding.buttonDelete.throttledClicks()
            .map { Action.Delete }
            .onEach {
                viewModel.dispatch(it)
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state
            .onEach {
                binding.sourceTypeTextView.text = it.source?.type.format()
                // With a null source these lines would read "null" inside the quotes, but both
                // rows are hidden in that case further down.
                binding.sourceInstanceTextView.text = "Instance: \"${it.source?.instance}\""
                binding.sourceReferenceTextView.text = "Reference: \"${it.source?.reference}\""

                // One loading flag drives both the indicator and the delete button, so they always
                // change together.
                binding.loadingIndicator.isLoading = it.loading
                binding.buttonDelete.isEnabled = !it.loading

                // The type row stays visible in every state, while the instance and reference rows
                // appear only once a source exists.
                if (it.source == null) {
                    binding.sourceInstanceLayout.isGone = true
                    binding.sourceReferenceLayout.isGone = true
                } else {
                    binding.sourceInstanceLayout.isVisible = true
                    binding.sourceReferenceLayout.isVisible = true
                }
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach { effect ->
                when (effect) {
                    is ExternalEffect.NotifyCannotDelete -> {
                        // NotifyCannotDelete is the only effect handled here, and its message is
                        // appended to a fixed prefix.
                        toast("Cannot delete: ${effect.message}")
                    }
                }
            }
            .launchIn(this)
    }

    private fun showSourceTypesPicker(
        sourceType: SourceType?,
        onSourceTypeChosen: (SourceType) -> Unit,
    ) {
        // The dialog reports positions, so this same list is used both to build the items and to
        // map the chosen position back to a type.
        val sourceTypes = AllSourceTypes.keys.toList()

        buildSingleChoiceDialog {
            title("Pick a type")
            subtitle("If a SourceType is missing, tell a developer to update the `AllSourceTypes` list.")

            // indexOf gives -1 when the current type is null or is not among the AllSourceTypes
            // keys.
            preSelectedIndex(sourceTypes.indexOf(sourceType))

            items(sourceTypes) {
                // Each row is labelled with the type's format() text, in the same order as
                // sourceTypes.
                singleChoiceItem(item.format())
            }

            // The index is looked up in sourceTypes; for example, picking the second row passes
            // sourceTypes[1] to the callback.
            onSelect { index ->
                onSourceTypeChosen(sourceTypes[index])
            }

            secondaryButton(StringsR.string.cancel)
        }
            .showIn(this)
    }

    private fun showTextDialog(
        text: String,
        onTextEntered: (CharSequence) -> Unit,
    ) {
        buildTextInputDialog {
            title("Please enter a value")
            // Starts the field with the current value; only the primary button is given the
            // callback, and the cancel button gets no handler here.
            preFill(text)

            primaryButton(
                StringsR.string.ok_button,
                onTextEntered
            )

            secondaryButton(
                StringsR.string.cancel
            )
        }
            .showIn(this)
    }
}
