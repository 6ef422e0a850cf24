/*
 * A bottom-sheet dialog for editing a DataPointFilter. It offers chips for data point value types,
 * start and end date-time pickers, and save and reset buttons. Each user input becomes a
 * DataPointFilterViewModel action. Each state emission is drawn back into the views. The view
 * model is injected in onCreate, and every binding coroutine runs only while the view is started,
 * so bindings are re-created on each start.
 */
package com.meldalio.logbook.feature.dawntestsection.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.ChipGroup
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getCurrentState
import com.meldalio.architecture.viewmodel.android.state
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionInjector
import com.meldalio.logbook.feature.dawntestsection.R
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentDataPointFilterBinding
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemDataPointValueBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.reflect.KClass

class DataPointFilterFragment : BottomSheetDialogFragment(R.layout.fragment_data_point_filter) {

    data class Args(
        val input: DataPointFilter,
        val onResult: (DataPointFilter) -> Unit
    ) : DestinationArgs

    companion object : Destination<Args> by Destination(DataPointFilterFragment::class, true)

    /**
     * Set by inject() in onCreate, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<DataPointFilterViewModel>

    private val binding by viewBinding(FragmentDataPointFilterBinding::bind)

    /**
     * Every source here is collected in the given scope and stops when that scope is cancelled. On
     * a chip change, the checked types are re-read from the whole group rather than taken from the
     * emitted ids.
     */
    private fun bindActions(scope: CoroutineScope) {
        binding.dataPointValueChipGroup
            .checkedIdsChanges()
            .map { binding.dataPointValueChipGroup.toCheckedDataPointValues() }
            .map { DataPointFilterViewModel.Action.SelectDataPointValues(it) }
            .onEach(viewModel::dispatch)
            .launchIn(scope)

        binding.startDateTimeView.dateTime
            .map { DataPointFilterViewModel.Action.SetTimeRangeStart(it) }
            .onEach(viewModel::dispatch)
            .launchIn(scope)

        binding.endDateTimeView.dateTime
            .map { DataPointFilterViewModel.Action.SetTimeRangeEnd(it) }
            .onEach(viewModel::dispatch)
            .launchIn(scope)

        /**
         * Save and Reset carry no payload, so a click maps straight to the singleton action.
         */
        binding.saveButton.throttledClicks()
            .map { DataPointFilterViewModel.Action.Save }
            .onEach(viewModel::dispatch)
            .launchIn(scope)

        binding.resetButton.throttledClicks()
            .map { DataPointFilterViewModel.Action.Reset }
            .onEach(viewModel::dispatch)
            .launchIn(scope)
    }

    /**
     * Chips are rebuilt only when availableDataTypeCodes changes, so other state updates do not
     * recreate them. Their checked state is seeded from the current filter's dataTypes.
     */
    private fun bindState(scope: CoroutineScope) {
        viewModel.state
            .map { it.availableDataTypeCodes }
            .distinctUntilChanged()
            .map { it.toChips(viewModel.getCurrentState().filter.dataTypes) }
            .onEach {
                with(binding.dataPointValueChipGroup) {
                    removeAllViews()
                    it.forEach(::addView)
                }
            }.launchIn(scope)

        viewModel.state
            .onEach {
                binding.registryVersionTextView.setText(it.registryVersionText)

                binding.startDateTimeView.apply {
                    title = it.startTitle
                    // Start runs from a fixed earliest bound up to the filter's latestStart. End
                    // runs from the filter's earliestEnd up to a fixed latest bound. Each picker's
                    // range therefore follows the current filter.
                    earliestDateTime = DataPointFilter.earliestStart
                    latestDateTime = it.filter.latestStart
                }

                binding.endDateTimeView.apply {
                    title = it.endTitle
                    earliestDateTime = it.filter.earliestEnd
                    latestDateTime = DataPointFilter.latestEnd
                }
            }.launchIn(scope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    DawnTestSectionInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                )
            ) as DawnTestSectionInjector
            ).inject(this)
        // This block must come after inject(), because both bindings read viewModel. Each view
        // start launches a new block, so bindState also rebuilds the chips on every start.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions(this)
            bindState(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These set the pickers' initial values from the filter once per view creation. Later
        // edits reach the view model through the dateTime flows.
        binding.startDateTimeView.setDateTime(viewModel.getCurrentState().filter.timeRangeStart)
        binding.endDateTimeView.setDateTime(viewModel.getCurrentState().filter.timeRangeEnd)
    }

    /**
     * Each chip is tagged with its KClass. For example, with selected = [A::class] and pairs
     * [(A,"A"), (B,"B")], only the chip for A starts checked.
     */
    private fun List<Pair<KClass<*>, String>>.toChips(selected: List<KClass<out DataPointValue>>) =
        map { (type, text) ->
            ItemDataPointValueBinding.inflate(LayoutInflater.from(context)).root
                .apply {
                    tag = type
                    setText(text)
                    isChecked = selected.contains(assignedDataPointValue)
                }
        }

    /**
     * trySend's result is ignored. awaitClose clears the listener on cancellation, so a stopped
     * view leaves no listener that still refers to the flow.
     */
    private fun ChipGroup.checkedIdsChanges(): Flow<List<Int>> =
        callbackFlow {
            setOnCheckedStateChangeListener { _, ids ->
                trySend(ids)
            }
            awaitClose { setOnCheckedStateChangeListener(null) }
        }

    /**
     * The result follows the chips' order in the group, not the order in which they were checked.
     * Children without a KClass tag are dropped.
     */
    private fun ChipGroup.toCheckedDataPointValues() = children
        .filter { checkedChipIds.contains(it.id) }
        .mapNotNull { it.assignedDataPointValue }
        .toList()

    // Each chip carries its data point value type as view tag.
    private val View.assignedDataPointValue get() = tag as? KClass<out DataPointValue>

    override fun getTheme() = com.meldalio.logbook.common.resources.styles.R.style.Spring_BottomSheetDialogTheme
}
