/*
 * Shows an hours picker and a minutes picker whose ranges, labels and selected values come from a
 * retained view model. A caller passes minute bounds, an optional current time and a step through
 * setupTimeValues, which dispatches an action. While the view is started, four state flows push
 * ranges, labels and values into the pickers. Hour changes go back to the view model, and
 * timeInMins reads both pickers directly.
 */
package com.meldalio.android.boluscalculator.features.settings.view

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcViewTimePickerBinding
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class BolusTimePicker : Fragment(R.layout.msbc_view_time_picker), NumberPicker.OnValueChangeListener {

    private val binding by viewBinding(MsbcViewTimePickerBinding::bind)

    /**
     * Filled by the injector cast in onCreate, so setupTimeValues and timeInMins need onCreate to
     * have run first.
     */
    @Inject
    lateinit var viewModel: RetainedViewModel<BolusTimePickerViewModel>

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
        // The collectors start and stop with the view, so binding is only touched while the
        // pickers exist.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel(this)
        }
    }

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        when (picker) {
            // Only hour changes are dispatched; the minute picker keeps its own value, which
            // timeInMins reads back.
            binding.hoursNumberPicker -> viewModel.dispatch(BolusTimePickerViewModel.Action.HoursChanged(newVal))
            else -> {
                // No op
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // With wrapping off, scrolling stops at minValue and maxValue instead of cycling.
            hoursNumberPicker.wrapSelectorWheel = false
            minsNumberPicker.wrapSelectorWheel = false
            hoursNumberPicker.setOnValueChangedListener(this@BolusTimePicker)
            minsNumberPicker.setOnValueChangedListener(this@BolusTimePicker)
        }
    }

    /**
     * All arguments are in minutes; a null currentTime is passed through for the view model to
     * resolve.
     */
    fun setupTimeValues(minValueInMinutes: Short, maxValueInMinutes: Short, currentTime: Short?, minutesInterval: Short) {
        viewModel.dispatch(
            BolusTimePickerViewModel.Action.SetCurrentTime(
                minValueInMinutes = minValueInMinutes,
                maxValueInMinutes = maxValueInMinutes,
                currentTime = currentTime,
                minutesInterval = minutesInterval
            )
        )
    }

    private fun bindViewModel(scope: CoroutineScope) {
        viewModel.state
            .map { it.hoursConfig }
            .distinctUntilChanged()
            .onEach {
                with(binding.hoursNumberPicker) {
                    // Clearing the labels first keeps an old, shorter label array from being
                    // matched against a wider new range.
                    displayedValues = null

                    minValue = it.minValue
                    maxValue = it.maxValue

                    // This must have at least maxValue - minValue + 1 entries for the range just
                    // set.
                    displayedValues = it.displayedValues
                }
            }
            .launchIn(scope)

        viewModel.state.map { it.minutesConfig }
            .distinctUntilChanged()
            .onEach {
                with(binding.minsNumberPicker) {
                    displayedValues = null

                    minValue = it.minValue
                    maxValue = it.maxValue

                    displayedValues = it.displayedValues
                }
            }
            .launchIn(scope)

        // distinctUntilChanged keeps unrelated state changes from resetting the selection the user
        // has scrolled to.
        viewModel.state.map { it.hourValue }
            .distinctUntilChanged()
            .onEach { binding.hoursNumberPicker.value = it }
            .launchIn(scope)

        viewModel.state.map { it.minuteValue }
            .distinctUntilChanged()
            .onEach { binding.minsNumberPicker.value = it }
            .launchIn(scope)
    }

    /**
     * The minute picker holds a step index, not minutes; with hours 1, index 3 and interval 15 the
     * result is 60 + 45 = 105.
     */
    val timeInMins get() = ((binding.hoursNumberPicker.value * 60) + (binding.minsNumberPicker.value * viewModel.get().minsInterval)).toShort()

}
