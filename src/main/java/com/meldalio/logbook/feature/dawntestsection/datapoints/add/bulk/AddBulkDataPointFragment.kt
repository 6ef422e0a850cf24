/*
 * Lets the user set up a bulk insert of data points (value type, time range, count, batch size and
 * source generation mode with seed), submit it, and see the resulting tasks in a list. A retained
 * view model is injected in onCreate. Clicks and date picks become Action objects that are
 * dispatched to it. Its state flow is drawn back into the selection rows and the task adapter.
 * Dialogs take their starting values from the state value at click time and dispatch only what the
 * user confirms. The bindings are live only while the view is started.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionInjector
import com.meldalio.logbook.feature.dawntestsection.R
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentAddDataPointBulkBinding
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.showDataPointValueTypePicker
import com.meldalio.logbook.feature.dawntestsection.formatName
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.charSequenceItems
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.secondaryButton
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.title
import com.meldalio.ui.components.dialog.textinput.TextInputDialogData
import com.meldalio.ui.components.dialog.textinput.buildTextInputDialog
import com.meldalio.ui.components.dialog.textinput.showIn
import com.meldalio.ui.components.toast.toast
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineScope

class AddBulkDataPointFragment : Fragment(R.layout.fragment_add_data_point_bulk) {

    /**
     * Set by inject in onCreate before the launch block that reads it is started, so every later
     * use sees it initialised.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<AddBulkDataPointViewModel>

    private val binding by viewBinding(FragmentAddDataPointBulkBinding::bind)
    /**
     * Created once per fragment, so it outlives each view; the observer in onViewCreated detaches
     * it from the recycler view when that view is destroyed.
     */
    private val adapter = BulkAddTaskAdapter()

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

        // Actions and state are collected again on each view start and cancelled on stop, so
        // collectors never stack up and never touch a view that is stopped.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pickers are given their dates once, from the state at view creation. Later state
        // only changes their bounds in bindState, not the selected date.
        binding.startDateTimeSelectionView.setDateTime(viewModel.state.value.timeRangeStartDate)
        binding.endDateTimeSelectionView.setDateTime(viewModel.state.value.timeRangeEndDate)

        val recyclerView = binding.tasksRecyclerView
        recyclerView.adapter = adapter
        // Setting the adapter to null when the view is destroyed breaks the link between the
        // long-lived adapter and the old RecyclerView, so the old view hierarchy can be released
        // while the adapter is reused for the next view.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                recyclerView.adapter = null
            }
        })
    }

    private fun CoroutineScope.bindActions() {
        binding.typeSelection.root.throttledClicks()
            .onEach {
                // The picker gets the allowed types and the current one to preselect. Only a
                // confirmed pick dispatches TypePicked.
                showDataPointValueTypePicker(
                    viewModel.state.value.availableDataTypes,
                    viewModel.state.value.type,
                ) {
                    viewModel.dispatch(AddBulkDataPointViewModel.Action.TypePicked(it))
                }
            }
            .launchIn(this)

        // Each date the start picker emits is sent on as a TimeRangeStartDatePicked action. The
        // end picker below works the same way.
        binding.startDateTimeSelectionView.dateTime
            .map {
                AddBulkDataPointViewModel.Action.TimeRangeStartDatePicked(it)
            }
            .onEach(viewModel::dispatch)
            .launchIn(this)

        binding.endDateTimeSelectionView.dateTime
            .map {
                AddBulkDataPointViewModel.Action.TimeRangeEndDatePicked(it)
            }
            .onEach(viewModel::dispatch)
            .launchIn(this)

        binding.countSelection.root.throttledClicks()
            .onEach {
                showNumberInputDialog(
                    title = "Choose Count",
                    initial = viewModel.state.value.count,
                    min = 1,
                ) {
                    viewModel.dispatch(AddBulkDataPointViewModel.Action.CountPicked(it))
                }
            }
            .launchIn(this)

        binding.batchSelection.root.throttledClicks()
            .onEach {
                // The upper bound is the count at click time, so with a count of 500 the dialog
                // rejects 501. A batch size chosen earlier is not checked again here if the count
                // is later lowered.
                showNumberInputDialog(
                    title = "Choose Batch size",
                    initial = viewModel.state.value.batchSize,
                    min = 1,
                    max = viewModel.state.value.count,
                ) {
                    viewModel.dispatch(AddBulkDataPointViewModel.Action.BatchSizePicked(it))
                }
            }
            .launchIn(this)

        binding.sourceGenerationModeSelection.root.throttledClicks()
            .onEach {
                showSourceGenerationModeDialog(
                    mode = viewModel.state.value.sourceGenerationMode,
                ) {
                    viewModel.dispatch(AddBulkDataPointViewModel.Action.SourceGenerationModePicked(it))
                }
            }
            .launchIn(this)

        binding.sourceGenerationModeSeedSelection.root.throttledClicks()
            .onEach {
                // The seed allows 0, unlike count and batch size, whose lower bound is 1.
                showNumberInputDialog(
                    title = "Choose Source Generation Mode Seed",
                    initial = viewModel.state.value.sourceGenerationModeSeed,
                    min = 0,
                ) {
                    viewModel.dispatch(AddBulkDataPointViewModel.Action.SourceGenerationModeSeedPicked(it))
                }
            }
            .launchIn(this)

        // The toast follows the dispatch for every throttled click. It does not wait for the
        // upsert to succeed.
        binding.buttonUpsert.throttledClicks()
            .map {
                AddBulkDataPointViewModel.Action.Upsert
            }
            .onEach(viewModel::dispatch)
            .onEach {
                toast("Submitted new upsert task")
            }
            .launchIn(this)

    }

    private fun CoroutineScope.bindState() {
        viewModel.state
            .onEach {
                binding.typeSelection.labelTextView.text = "Type"
                binding.typeSelection.valueTextView.text = it.type.formatName()

                binding.startDateTimeSelectionView.title = "Time Range Start"
                // Each picker's bound comes from the other end of the range: start cannot go past
                // the current end, and end cannot go before the current start.
                binding.startDateTimeSelectionView.latestDateTime = it.timeRangeEndDate

                binding.endDateTimeSelectionView.title = "Time Range End"
                binding.endDateTimeSelectionView.earliestDateTime = it.timeRangeStartDate

                binding.countSelection.labelTextView.text = "Count"
                binding.countSelection.valueTextView.text = it.count.format()

                binding.batchSelection.labelTextView.text = "Batch size"
                binding.batchSelection.valueTextView.text = it.batchSize.format()

                binding.sourceGenerationModeSelection.labelTextView.text = "Source Generation Mode"
                binding.sourceGenerationModeSelection.valueTextView.text = it.sourceGenerationMode.name

                // The seed row is shown only in Incrementing mode and is hidden in every other
                // mode.
                binding.sourceGenerationModeSeedSelection.root.isVisible =
                    it.sourceGenerationMode == SourceGenerationMode.Incrementing
                binding.sourceGenerationModeSeedSelection.labelTextView.text = "Source Generation Seed"
                binding.sourceGenerationModeSeedSelection.valueTextView.text = it.sourceGenerationModeSeed.format()

                // The heading is hidden while the task list is empty; the adapter is given the
                // list in either case.
                binding.tasksTitleTextView.isVisible = it.tasks.isNotEmpty()
                adapter.submitList(it.tasks)
            }
            .launchIn(this)
    }

    /**
     * Uses the default locale's integer format, so 10000 shows as "10,000" in an English locale.
     */
    private fun Int.format() = NumberFormat.getIntegerInstance().format(this)

    private fun Fragment.showNumberInputDialog(
        title: String,
        initial: Int,
        min: Int,
        max: Int? = null,
        onValid: (Int) -> Unit,
    ) {
        buildTextInputDialog {
            title(title)
            inputHint("Number")
            preFill(initial.toString())
            inputKeyboardType(TextInputDialogData.KeyboardType.Number)
            // The check runs on the typed text. If it does not parse, such as "abc" or an empty
            // field, it is invalid; otherwise it is compared with min, and with max only when max
            // is given. Both bounds include the limit itself: with min 1, "1" is valid and "0" is
            // not, even though the message says "bigger than".
            inputTextValidator {
                val int = inputText.toString().toIntOrNull()
                when {
                    int == null -> invalid("must be a valid integer")
                    int < min -> invalid("must be bigger than ${min.format()}")
                    max != null && int > max -> invalid("must be smaller than ${max.format()}")
                    else -> valid()
                }
            }
            primaryButton(com.meldalio.logbook.common.strings.R.string.OK) {
                // toInt is used without a fallback because the validator has already accepted the
                // text as an integer within the range.
                onValid(it.toString().toInt())
            }
            secondaryButton(com.meldalio.logbook.common.strings.R.string.cancel)
        }.showIn(this)
    }

    private fun Fragment.showSourceGenerationModeDialog(
        mode: SourceGenerationMode,
        onSelect: (SourceGenerationMode) -> Unit,
    ) {
        // The list order of entries links each item in the dialog to a mode. The current mode's
        // position is preselected, and the index that is picked is turned back into a mode from
        // the same list.
        val options = SourceGenerationMode.entries
        buildSingleChoiceDialog {
            title("Choose Source Generation Mode")
            charSequenceItems(options.map { it.title })
            preSelectedIndex(options.indexOf(mode))
            onSelect {
                onSelect(options[it])
            }
            secondaryButton(com.meldalio.logbook.common.strings.R.string.cancel)
        }.showIn(this)
    }
}
