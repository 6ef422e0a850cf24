/*
 * Collects the fields for one new data point (start date-time, value type, randomizer option, and
 * source type, instance and reference) and sends each user choice to a retained view model as an
 * action. The view model's state flows back and redraws every label, visibility flag and the
 * loading indicator, and its external effects show up as toasts. Injection in onCreate must happen
 * before anything reads viewModel. The action, state and effect coroutines run only while the view
 * is started, so they are cancelled on stop and launched again on the next start.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.single

import android.os.Bundle
import android.view.View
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
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionInjector
import com.meldalio.logbook.feature.dawntestsection.R
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentAddDataPointSingleBinding
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.showDataPointValueTypePicker
import com.meldalio.logbook.feature.dawntestsection.datapoints.types.DataPointValueRandomizer
import com.meldalio.logbook.feature.dawntestsection.format
import com.meldalio.logbook.feature.dawntestsection.formatName
import com.meldalio.logbook.feature.dawntestsection.SourceTypeOptions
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
import com.meldalio.ui.components.dialog.singlechoice.charSequenceItems
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class AddSingleDataPointFragment : Fragment(R.layout.fragment_add_data_point_single) {

    /**
     * Set by the inject call in onCreate, so any read before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<AddSingleDataPointViewModel>
    private val binding by viewBinding(FragmentAddDataPointSingleBinding::bind)

    /**
     * Every collector is launched in the receiver scope and dies with it. Dialog-based pickers
     * dispatch only from their selection callback, so cancelling a dialog sends nothing.
     */
    private fun CoroutineScope.bindActions() {
        // Each emission from the date-time view becomes a TimeRangeStartDatePicked action. The
        // view is seeded from state in onViewCreated.
        binding.startDateTimeSelectionView.dateTime
            .map { AddSingleDataPointViewModel.Action.TimeRangeStartDatePicked(it) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.typeSelection.root.throttledClicks().onEach {
            // The state is read as a snapshot at click time, so the picker opens with the type
            // that is current at that moment.
            val state = viewModel.state.value
            showDataPointValueTypePicker(
                state.availableDataTypes,
                state.type
            ) {
                viewModel.dispatch(AddSingleDataPointViewModel.Action.TypePicked(it))
            }
        }.launchIn(this)

        binding.additionalOptions.throttledClicks().onEach {
            // The options map and selected key both come from the same snapshot, which keeps the
            // preselected index consistent with the listed items.
            val state = viewModel.state.value
            showAdditionalOptionsPicker(
                state.additionalRandomizerOptions,
                state.selectedAdditionalRandomizerOption
            ) {
                viewModel.dispatch(AddSingleDataPointViewModel.Action.AdditionalOptionPicked(it))
            }
        }.launchIn(this)

        binding.sourceTypeLayout.throttledClicks().onEach {
            val state = viewModel.state.value
            // With no source yet, null is passed and no entry can match it as a preselection.
            showSourceTypesPicker(state.source?.type) {
                viewModel.dispatch(
                    AddSingleDataPointViewModel.Action.SourceTypePicked(
                        it,
                    )
                )
            }
        }.launchIn(this)

        binding.sourceInstanceLayout.throttledClicks().onEach {
            val state = viewModel.state.value
            // An absent source pre-fills an empty string, and the entered CharSequence is
            // converted to String before dispatch.
            showTextDialog(state.source?.instance ?: "") {
                viewModel.dispatch(
                    AddSingleDataPointViewModel.Action.SourceInstanceEntered(it.toString())
                )
            }
        }.launchIn(this)

        binding.sourceReferenceLayout.throttledClicks().onEach {
            val state = viewModel.state.value
            showTextDialog(state.source?.reference ?: "") {
                viewModel.dispatch(
                    AddSingleDataPointViewModel.Action.SourceReferenceEntered(it.toString())
                )
            }
        }.launchIn(this)

        // Add carries no payload, so the view model must build the data point from its own state.
        binding.buttonAdd.throttledClicks()
            .map { AddSingleDataPointViewModel.Action.Add }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects.onEach {
            // NotifyCannotAdd is the only effect handled, and its message is shown in a toast.
            when (it) {
                is AddSingleDataPointViewModel.ExternalEffect.NotifyCannotAdd -> {
                    toast("Cannot add: ${it.message}")
                }
            }
        }.launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // Each emission rewrites every bound view, so the screen always reflects the latest state
        // as a whole rather than applying incremental changes.
        viewModel.state.onEach { state ->
            binding.typeSelection.labelTextView.text = "Type"
            binding.typeSelection.valueTextView.text = state.type.formatName()

            binding.sourceTypeTextView.text = state.source
                ?.type
                .format()

            // A null source would interpolate as the text null. Both layouts are hidden in that
            // case, so that text is never visible.
            binding.sourceInstanceTextView.text = "Instance: \"${state.source?.instance}\""
            binding.sourceReferenceTextView.text = "Reference: \"${state.source?.reference}\""
            binding.sourceInstanceLayout.isVisible = state.source != null
            binding.sourceReferenceLayout.isVisible = state.source != null
            binding.loadingIndicator.isLoading = state.loading

            // An empty options map hides the row. Otherwise the label is looked up by the selected
            // key, for example the key whose value is the displayed option name.
            if (state.additionalRandomizerOptions.isEmpty()) {
                binding.additionalOptions.isVisible = false
            } else {
                binding.additionalOptions.isVisible = true
                binding.additionalOptionsTextView.text =
                    state.additionalRandomizerOptions[state.selectedAdditionalRandomizerOption]
            }
            // Disabling Add during loading stops a second Add from being dispatched before the
            // first finishes.
            binding.buttonAdd.isEnabled = !state.loading
        }.launchIn(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects the view model through the feature injector looked up for this fragment, before
        // the bindings below touch viewModel.
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    DawnTestSectionInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as DawnTestSectionInjector
        ).inject(this)

        // All three bindings share one started-view scope, and the actions are wired before state
        // is rendered.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeds the date-time view once per view creation from the current state, so a recreated
        // view shows the stored start date.
        binding.startDateTimeSelectionView
            .setDateTime(viewModel.state.value.timeRangeStartDate)
    }

    private fun showAdditionalOptionsPicker(
        options: Map<DataPointValueRandomizer?, String>,
        selectedOption: DataPointValueRandomizer?,
        onSelected: (DataPointValueRandomizer?) -> Unit,
    ) {
        // Converting the keys to a list fixes an order, so a dialog index maps back to the same
        // key. indexOf gives -1 when the selected key is not among them.
        val optionsList = options.keys.toList()
        buildSingleChoiceDialog {
            title("Pick a type option")
            preSelectedIndex(optionsList.indexOf(selectedOption))
            charSequenceItems(optionsList.map { options[it] ?: "Unknown" })
            // The clicked index is turned back into its key through the same list that produced
            // the labels.
            onSelect { onSelected(optionsList[it]) }
            secondaryButton(com.meldalio.logbook.common.strings.R.string.cancel)
        }.showIn(this)
    }

    private fun showSourceTypesPicker(
        sourceType: SourceType?,
        onSelected: (SourceType?) -> Unit,
    ) {
        // The keys of SourceTypeOptions define both the order and the set of choices offered. A
        // type not in the keys cannot be picked, and as a preselection it yields -1.
        val sourceTypes = SourceTypeOptions.keys.toList()

        buildSingleChoiceDialog {
            title("Pick a type")
            subtitle("If a SourceType is missing, tell a developer to update the `AllSourceTypes` list.")
            preSelectedIndex(sourceTypes.indexOf(sourceType))
            charSequenceItems(sourceTypes.map { it.format() })
            onSelect { onSelected(sourceTypes[it]) }
            secondaryButton(com.meldalio.logbook.common.strings.R.string.cancel)
        }.showIn(this)
    }

    /**
     * A shared text prompt pre-filled with the current value. Only the primary button reports the
     * text, and cancel closes the dialog without a callback.
     */
    private fun showTextDialog(
        initialText: String,
        onPrimary: (CharSequence) -> Unit,
    ) {
        buildTextInputDialog {
            title("Please enter a value")
            preFill(initialText)
            primaryButton(com.meldalio.logbook.common.strings.R.string.ok_button, onPrimary)
            secondaryButton(com.meldalio.logbook.common.strings.R.string.cancel)

        }.showIn(this)
    }
}
