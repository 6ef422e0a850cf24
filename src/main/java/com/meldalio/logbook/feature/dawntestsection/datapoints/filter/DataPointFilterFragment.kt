/*
 * Edits a data point filter in a bottom sheet. It turns each widget's events into actions on a
 * retained view model and redraws the widgets whenever the view model's state changes. onCreate
 * injects the view model first, then schedules bindActions and bindState to run only while the
 * view is started. onViewCreated seeds the two switches and both date-time views once from the
 * current state. The picker and text dialogs open prefilled from the state at click time and
 * dispatch the chosen value. Data-type chips carry their KClass in the view tag, which is how
 * checked chips are turned back into actions.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import bottomsheet.BaseBottomSheetDialogFragment as BottomSheetFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowbinding.widget.checkedChanges
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionInjector
import com.meldalio.logbook.feature.dawntestsection.R
import com.meldalio.logbook.feature.dawntestsection.AllSourceTypes
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentDataPointFilterBinding
import com.meldalio.logbook.feature.dawntestsection.databinding.ItemFilterDataPointValueBinding
import com.meldalio.logbook.feature.dawntestsection.format
import com.meldalio.logbook.feature.dawntestsection.hasInstance
import com.meldalio.logbook.feature.dawntestsection.hasSource
import com.meldalio.logbook.feature.dawntestsection.OrderOptions
import com.meldalio.logbook.feature.dawntestsection.SourceFilterTypeOptions
import com.meldalio.resources.tools.setOnApplyVerticalInsets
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
import com.quanoto.rmf.dawn.Order as SortOrder2
import com.quanoto.rmf.dawn.datapoint.SourceType as SourceType2
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class DataPointFilterFragment : BottomSheetFragment(R.layout.fragment_data_point_filter) {

    /**
     * Holds the filter to start from and a callback that takes a DataPointFilter; nothing in this
     * class reads either field directly.
     */
    data class Args(
        val input: DataPointFilter,
        val onResult: (DataPointFilter) -> Unit,
    ) : DestinationArgs

    companion object : Destination<Args> by Destination(DataPointFilterFragment::class, true)

    private val binding by viewBinding(FragmentDataPointFilterBinding::bind)

    /**
     * Assigned by the inject call in onCreate, so any use before that throws an
     * uninitialized-property exception.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<DataPointFilterViewModel>

    /**
     * Registers the group's single checked-state listener and sends each checked-id list into the
     * flow. awaitClose clears the listener when the collector is cancelled, so a stopped view
     * leaves no listener that sends into a closed channel.
     */
    private fun ChipGroup.checkedIdsChanges(): Flow<List<Int>> = callbackFlow {
        setOnCheckedStateChangeListener { _, checkedIds -> trySend(checkedIds) }
        awaitClose { setOnCheckedStateChangeListener(null) }
    }

    /**
     * Casts every child to Chip, so the group must hold only chips.
     */
    private fun ChipGroup.chips(): List<Chip> = children.map { it as Chip }.toList()

    /**
     * Keeps the children whose ids are checked and whose tag is a KClass, in child order rather
     * than in the order they were checked.
     */
    private fun ChipGroup.toCheckedDataPointValues(): List<KClass<*>> = children
        .filter { checkedChipIds.contains(it.id) }
        .mapNotNull { it.assignedDataPointValue }
        .toList()

    override fun getTheme(): Int = com.meldalio.logbook.common.resources.styles.R.style.Spring_BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    DawnTestSectionInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as DawnTestSectionInjector
            ).inject(this)
        // The block is cancelled when the view stops and starts again on the next start, so the
        // collectors are attached once per start and are not stacked.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the view starts, so the bindActions collectors are not yet listening when
        // these initial values are set. bindState never writes these four widgets, so this is
        // their only seeding from state.
        val filter = viewModel.state.value.filter
        binding.validDataPointsSwitch.isChecked = filter.showValidDataPoints
        binding.invalidDataPointsSwitch.isChecked = filter.showInvalidDataPoints
        binding.startDateTimeView.setDateTime(filter.timeRangeStart)
        binding.endDateTimeView.setDateTime(filter.timeRangeEnd)

        // Applies the bottom inset as the reset button's bottom margin and keeps its other three
        // margins.
        binding.root.setOnApplyVerticalInsets { _, bottomInset, _ ->
            binding.resetButton.updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(leftMargin, topMargin, rightMargin, bottomInset) }
        }
    }

    private fun CoroutineScope.bindActions() {
        // Each collector is launched into the view-started scope and ends when the view stops.
        binding.validDataPointsSwitch.checkedChanges()
            .map { DataPointFilterViewModel.Action.ShowValidDataPoints(it) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.invalidDataPointsSwitch.checkedChanges()
            .map { DataPointFilterViewModel.Action.ShowInvalidDataPoints(it) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        // Forwards every value from the start view's dateTime flow as a range-start action.
        binding.startDateTimeView.dateTime
            .map { DataPointFilterViewModel.Action.SetTimeRangeStart(it) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.endDateTimeView.dateTime
            .map { DataPointFilterViewModel.Action.SetTimeRangeEnd(it) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.sourceFilterTypeGroup.throttledClicks()
            .onEach {
                // Reads the state at click time, so the picker preselects whatever value is
                // current then, not the value from when the view started.
                showSourceFilterPicker(viewModel.state.value.filter.sourceFilterType) {
                    viewModel.dispatch(DataPointFilterViewModel.Action.SetSourceFilterType(it))
                }
            }
            .launchIn(this)
        binding.sourceFilterSourceGroup.throttledClicks()
            .onEach {
                showSourceTypesPicker(viewModel.state.value.filter.sourceFilterSource) {
                    viewModel.dispatch(DataPointFilterViewModel.Action.SetSourceFilterSource(it))
                }
            }
            .launchIn(this)
        binding.sourceFilterSourceInstanceGroup.throttledClicks()
            .onEach {
                // A null instance opens the dialog with an empty prefill.
                showTextDialog(viewModel.state.value.filter.sourceFilterInstance.orEmpty()) {
                    viewModel.dispatch(DataPointFilterViewModel.Action.SetSourceFilterInstance(it))
                }
            }
            .launchIn(this)

        binding.orderGroup.throttledClicks()
            .onEach {
                showOrderPicker(viewModel.state.value.filter.order) {
                    viewModel.dispatch(DataPointFilterViewModel.Action.SetOrder(it))
                }
            }
            .launchIn(this)
        binding.limitSwitch.checkedChanges()
            .onEach { viewModel.dispatch(DataPointFilterViewModel.Action.LimitSwitched(it)) }
            .launchIn(this)
        // Clicks are throttled to a 200 ms window, and each click that passes dispatches one step.
        binding.limitMinus.throttledClicks(200L)
            .onEach { viewModel.dispatch(DataPointFilterViewModel.Action.DecreaseLimit) }
            .launchIn(this)
        binding.limitPlus.throttledClicks(200L)
            .onEach { viewModel.dispatch(DataPointFilterViewModel.Action.IncreaseLimit) }
            .launchIn(this)

        binding.selectAllButton.throttledClicks()
            .map { DataPointFilterViewModel.Action.SelectAllDataTypes }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.clearSelectionButton.throttledClicks()
            .map { DataPointFilterViewModel.Action.ClearDataTypeSelection }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        // The id list from the listener is dropped and the checked values are read again from the
        // group, because only each chip's tag supplies its KClass.
        binding.dataPointValueChipGroup.checkedIdsChanges()
            .map { binding.dataPointValueChipGroup.toCheckedDataPointValues() }
            .map { DataPointFilterViewModel.Action.SelectDataPointValues(it) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.saveButton.throttledClicks()
            .map { DataPointFilterViewModel.Action.Save }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        binding.resetButton.throttledClicks()
            .map { DataPointFilterViewModel.Action.Reset }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // Every state emission rewrites all of these widgets.
        viewModel.state.onEach {
            binding.registryVersionTextView.text = it.registryVersionText
            binding.startDateTimeView.title = it.startTitle
            // The start view is bounded below by the fixed earliestStart and above by the filter's
            // latestStart. The end view is bounded below by the filter's earliestEnd and above by
            // the fixed latestEnd, so each bound follows the other view's current value through
            // the filter.
            binding.startDateTimeView.earliestDateTime = DataPointFilter.earliestStart
            binding.startDateTimeView.latestDateTime = it.filter.latestStart

            binding.endDateTimeView.title = it.endTitle
            binding.endDateTimeView.earliestDateTime = it.filter.earliestEnd
            binding.endDateTimeView.latestDateTime = DataPointFilter.latestEnd

            // New chips are inflated on every emission, but the group is emptied and refilled only
            // when the new list compares unequal to the current children.
            val newChips = it.availableDataTypeCodes.toChips(it.filter.dataTypes)
            if (newChips != binding.dataPointValueChipGroup.chips()) {
                binding.dataPointValueChipGroup.removeAllViews()
                newChips.forEach { chip -> binding.dataPointValueChipGroup.addView(chip) }
            }

            // A filter type missing from SourceFilterTypeOptions yields null, which leaves the
            // text empty.
            binding.sourceFilterSourceTypeText.text = SourceFilterTypeOptions[it.filter.sourceFilterType]
            // The source row and the instance row show only when the selected filter type has
            // them.
            binding.sourceFilterSourceGroup.isVisible = it.filter.sourceFilterType.hasSource
            binding.sourceFilterSourceText.text = it.filter.sourceFilterSource.format()
            binding.sourceFilterSourceInstanceGroup.isVisible = it.filter.sourceFilterType.hasInstance
            binding.sourceFilterSourceInstanceText.text = it.filter.sourceFilterInstance

            // An order missing from OrderOptions yields null, which leaves the text empty.
            binding.orderText.text = OrderOptions[it.filter.order]

            binding.limitSwitch.isChecked = it.filter.isLimitEnabled
            binding.limitGroup.isVisible = it.filter.isLimitEnabled
            binding.limitText.text = it.filter.limit.toString()
            // Only the minus button is disabled at the minimum; the plus button is not disabled
            // here.
            binding.limitMinus.isEnabled = !it.filter.isLimitAtMinimum
        }.launchIn(this)
    }

    /**
     * Inflates one chip per pair of class and label. A chip is checked when its class is in the
     * selected list: with pairs (A, "A") and (B, "B") and the selection [A], chip A is checked and
     * chip B is not.
     */
    private fun List<Pair<KClass<*>, String>>.toChips(
        selectedChipValues: List<KClass<*>>,
    ): List<Chip> = map { (dataPointValue, label) ->
        ItemFilterDataPointValueBinding.inflate(LayoutInflater.from(context)).apply {
            // The chip carries its data point value in the tag
            root.tag = dataPointValue
            root.text = label
            // Reads back the tag set two lines up, so the tag must be assigned before this check.
            root.isChecked = selectedChipValues.contains(root.assignedDataPointValue)
        }.root
    }

    private fun showOrderPicker(order: SortOrder2, onSelected: (SortOrder2) -> Unit) {
        // The key order of OrderOptions fixes both the item order and the indices that onSelect
        // maps back. With keys [X, Y, Z] and the current order Y, the preselected index is 1, and
        // tapping index 2 dispatches Z.
        val orders = OrderOptions.keys.toList()
        buildSingleChoiceDialog {
            title("Pick an ordering")
            subtitle("If an ordering is missing, tell a developer to update the `OrderOptions` list.")
            // indexOf gives -1 when the current order is not among OrderOptions' keys.
            preSelectedIndex(orders.indexOf(order))
            // getValue cannot miss here, because every item comes from the same map's keys.
            items(orders) { singleChoiceItem(OrderOptions.getValue(item)) }
            onSelect { index -> onSelected(orders[index]) }
            secondaryButton(com.meldalio.logbook.common.strings.R.string.cancel)
        }.showIn(this)
    }

    private fun showSourceFilterPicker(sourceFilterType: KClass<*>, onSelected: (KClass<*>) -> Unit) {
        // Follows the same index-to-key mapping as the order picker, over the keys of
        // SourceFilterTypeOptions.
        val sourceFilterTypes = SourceFilterTypeOptions.keys.toList()
        buildSingleChoiceDialog {
            title("Pick a filter type")
            subtitle("If a SourceFilter is missing, tell a developer to update the `SourceFilterTypeOptions` list.")
            preSelectedIndex(sourceFilterTypes.indexOf(sourceFilterType))
            items(sourceFilterTypes) { singleChoiceItem(SourceFilterTypeOptions.getValue(item)) }
            onSelect { index -> onSelected(sourceFilterTypes[index]) }
            secondaryButton(com.meldalio.logbook.common.strings.R.string.cancel)
        }.showIn(this)
    }

    /**
     * A null or unlisted source type gives an index of -1 to preselect.
     */
    private fun showSourceTypesPicker(sourceType: SourceType2?, onSelected: (SourceType2) -> Unit) {
        val sourceTypes = AllSourceTypes.keys.toList()
        buildSingleChoiceDialog {
            title("Pick a type")
            subtitle("If a SourceType is missing, tell a developer to update the `AllSourceTypes` list.")
            preSelectedIndex(sourceTypes.indexOf(sourceType))
            // Labels come from each key's format() rather than from the map's values.
            items(sourceTypes) { singleChoiceItem(item.format()) }
            onSelect { index -> onSelected(sourceTypes[index]) }
            secondaryButton(com.meldalio.logbook.common.strings.R.string.cancel)
        }.showIn(this)
    }

    private fun showTextDialog(value: String, onConfirm: (String) -> Unit) {
        buildTextInputDialog {
            title("Please enter a value")
            preFill(value)
            // The entered text is passed on as a string unchanged, including when it is empty.
            primaryButton(com.meldalio.logbook.common.strings.R.string.ok_button) { onConfirm(it.toString()) }
            secondaryButton(com.meldalio.logbook.common.strings.R.string.cancel)
        }.showIn(this)
    }

    /**
     * Returns null for any view whose tag is missing or is not a KClass.
     */
    private val View.assignedDataPointValue: KClass<*>?
        get() = tag as? KClass<*>
}
