/*
 * Settings page where a blood glucose target range is edited either as one single value or as a
 * list of time-dependent values. In onCreate the fragment injects itself and then, each time its
 * view starts, binds the views and collects slices of the view model's state into the mode switch,
 * the time-dependent list, the single-value row and the selection highlight. This collection is
 * cancelled when the view stops. Switch toggles and row clicks become view-model actions. Range
 * picking and reset confirmation are handed to host callbacks from Args, whose answers return as
 * actions.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.targetrange

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantAdapter
import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantViewModel
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentTargetRangeBinding
import com.meldalio.android.boluscalculator.tracking.Track
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class TargetRangePageFragment :
    Fragment(R.layout.msbc_fragment_target_range),
    CompoundButton.OnCheckedChangeListener,
    BaseTimeDependantAdapter.TimeValueListener {

    /**
     * Host-supplied callbacks: onTargetRangeClick gets the initial range, picker data, a dismiss
     * callback and a setter for the chosen range; onReset gets a setter for the user's yes/no
     * answer.
     */
    data class Args(
        val onTargetRangeClick: (
            currentRange: BloodGlucoseTargetRange,
            pickerData: TargetRangePickerData,
            onDismiss: () -> Unit,
            setter: (BloodGlucoseTargetRange) -> Unit,
        ) -> Unit,
        val onReset: (setter: (Boolean) -> Unit) -> Unit,
    ) : DestinationArgs

    companion object : Destination<Args> by Destination(TargetRangePageFragment::class)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<TargetRangeViewModel>

    private lateinit var timeDependantAdapter: TargetRangeTimeDependantAdapter

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<Args>

    private val binding by viewBinding(MsbcFragmentTargetRangeBinding::bind)

    private val viewModel: TargetRangeViewModel by viewModels { viewModelFactory }

    /**
     * Resolved from argsProvider on every read, so it is usable only after injection in onCreate.
     */
    private val args: Args
        get() = argsProvider.get()

    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Every collector is launched in the given scope, so all of them stop together with it; each
     * uses distinctUntilChanged on its own slice so a view is touched only when that slice
     * changes.
     */
    private fun bindViewModel(scope: CoroutineScope) {
        val binding = binding
        // Must run before the collectors below, which use the lateinit timeDependantAdapter.
        bindViews(binding)

        viewModel.openResetDialog.onEach {
            showResetDialog()
        }.launchIn(scope)

        viewModel.state.map { it.switchState }.distinctUntilChanged().onEach { mode ->
            binding.timeDependantSwitch.setOnCheckedChangeListener(null)
            binding.timeDependantSwitch.isChecked = mode == BaseTimeDependantViewModel.TimeDependantMode.TimeDependant
            binding.timeDependantSwitch.setOnCheckedChangeListener(this)
        }.launchIn(scope)

        viewModel.state.map { it.mode }.distinctUntilChanged().onEach { mode ->
            binding.timeDependantValuesList.visibility = when (mode) {
                BaseTimeDependantViewModel.TimeDependantMode.TimeDependant -> View.VISIBLE
                else -> View.GONE
            }
            // The single-value row is enabled in every mode except TimeDependant.
            binding.singleValueContainer.isEnabled = mode != BaseTimeDependantViewModel.TimeDependantMode.TimeDependant
            binding.singleValueTextView.isEnabled = mode != BaseTimeDependantViewModel.TimeDependantMode.TimeDependant
        }.launchIn(scope)

        viewModel.state.mapNotNull { it.singleDisplayedValue }.distinctUntilChanged().onEach { text ->
            binding.singleValueTextView.text = text
        }.launchIn(scope)

        viewModel.state.mapNotNull { it.timedValues }.distinctUntilChanged().onEach { list ->
            timeDependantAdapter.data = list
        }.launchIn(scope)

        viewModel.state.map { it.selectedPosition }.distinctUntilChanged().onEach { position ->
            when (position) {
                // No selection: both the single row highlight and the list's selected row are
                // cleared.
                null -> {
                    binding.singleValueContainer.background = null
                    binding.singleValueLabelTextView.setTextColor(myNightColor)
                    timeDependantAdapter.selectedPosition = null
                }
                // -1 marks the single value row as selected
                -1 -> {
                    // Only the single row is highlighted here; the adapter's selectedPosition is
                    // left as it was.
                    binding.singleValueContainer.background = selectedBackground
                    binding.singleValueLabelTextView.setTextColor(myMidnightColor)
                }
                else -> {
                    // Any other value is treated as a list index: the page scrolls to that row and
                    // the adapter highlights it.
                    scrollTo(position)
                    timeDependantAdapter.selectedPosition = position
                }
            }
        }.launchIn(scope)
    }

    private fun bindViews(binding: MsbcFragmentTargetRangeBinding) {
        val context = requireContext()
        // A new layout manager and adapter are created on every view start, so list data and
        // selection are restored from state by the collectors.
        linearLayoutManager = LinearLayoutManager(context)
        binding.timeDependantValuesList.layoutManager = linearLayoutManager
        timeDependantAdapter = TargetRangeTimeDependantAdapter(context)
        timeDependantAdapter.listener = this
        binding.timeDependantValuesList.adapter = timeDependantAdapter

        binding.timeDependantSwitch.setOnCheckedChangeListener(this)

        // RequestValueChange is dispatched before the picker opens because showRangePicker reads
        // the view model's current state synchronously.
        binding.singleValueContainer.setOnClickListener {
            dispatchAction(TargetRangeViewModel.Action.RequestValueChange)
            showRangePicker()
        }
    }

    private fun dispatchAction(action: TargetRangeViewModel.Action) {
        viewModel.dispatch(action)
    }

    private fun scrollTo(position: Int) {
        val binding = binding
        // Posted so the position is read after the pending layout pass. The target is the scroll
        // view's Y plus the row's Y inside the list; smoothScrollBy takes deltas, so current
        // offsets are subtracted, e.g. target 400 with scrollY 150 scrolls down by 250, while X is
        // brought back to 0.
        binding.scrollView.post {
            val parentY: Float = binding.scrollView.getY()
            val childY: Float = binding.timeDependantValuesList.getChildAt(position).getY()
            val scrollTo = parentY + childY

            val sv = binding.scrollView
            val scrollX = 0 - sv.getScrollX()
            val scrollY = scrollTo.toInt() - sv.getScrollY()
            sv.smoothScrollBy(scrollX, scrollY)
        }
    }

    /**
     * Lazy because requireContext needs the fragment to be attached; first read happens inside a
     * state collector.
     */
    private val selectedBackground: Drawable? by lazy {
        requireContext().getDrawable(com.meldalio.resources.colors.R.color.mygray_70)
    }

    private val myMidnightColor: Int by lazy {
        requireContext().getColor(com.meldalio.resources.colors.R.color.mymidnight)
    }

    private val myNightColor: Int by lazy {
        requireContext().getColor(com.meldalio.resources.colors.R.color.mynight)
    }

    /**
     * Does nothing when either the displayed unit or the picker state is missing.
     */
    private fun showRangePicker() {
        val state = viewModel.state.value
        if (state.displayedUnit == null) return
        if (state.pickerState == null) return

        // selectedValue holds a pair of indexes, e.g. (2, 5) yields lowerValues[2] as the lower
        // bound and upperValues[5] as the upper bound.
        val range = BloodGlucoseTargetRange(
            state.pickerState.lowerValues[state.pickerState.selectedValue.first],
            state.pickerState.upperValues[state.pickerState.selectedValue.second],
        )

        val pickerData = TargetRangePickerData(
            state.pickerState.lowerValues,
            state.pickerState.upperValues,
            state.displayedUnit,
            viewModel::formatBloodGlucose,
        )

        // Dismissing the picker clears the selection; choosing a range dispatches it as
        // ValueUpdated.
        args.onTargetRangeClick(
            range,
            pickerData,
            { dispatchAction(TargetRangeViewModel.Action.ClearSelection) },
            { selectedRange -> dispatchAction(TargetRangeViewModel.Action.ValueUpdated(selectedRange)) },
        )
    }

    private fun showResetDialog() {
        // The answer is passed on in both cases; only a true answer is additionally tracked as
        // discarded time-dependent settings.
        args.onReset { discard ->
            if (discard) {
                Track.Errors.targetRangeTimeDependentSettingsDiscarded()
            }
            dispatchAction(TargetRangeViewModel.Action.RequestSingleValueMode(discard))
        }
    }

    /**
     * Programmatic changes made by the switch collector do not reach here, since that collector
     * detaches this listener first.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        dispatchAction(TargetRangeViewModel.Action.RequestSwitchMode(isChecked))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection sets viewModelFactory and argsProvider; it must happen before viewModel or
        // args are first read.
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    BolusSettingsFlowInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                )
            ) as BolusSettingsFlowInjector
            ).inject(this)
        // The block receives a CoroutineScope that lives from view start to view stop, so binding
        // is repeated on every restart.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel(this)
        }
    }

    /**
     * The tapped row's position and its time in seconds are sent first, then the picker opens from
     * the updated state.
     */
    override fun onItemClicked(position: Int, seconds: Int) {
        dispatchAction(
            TargetRangeViewModel.Action.RequestTimeDependantValueChange(
                position,
                seconds
            )
        )
        showRangePicker()
    }
}
