/*
 * A view for choosing the start and end of an alarm time block: it shows both times and opens a
 * Material time picker for each one when tapped. `bind` creates or refreshes an
 * `EditTimeBlockViewViewModel`. It then starts click collectors and state collectors in the
 * caller's scope. Confirming a picker sends the chosen time through `updateStartTime` or
 * `updateEndTime`, and each dispatches one `UpdateTimeBlock` action holding both times.
 * `updatedTimeBlockFlow` reads the view model, so callers must run `bind` before collecting it.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.settings.alarms.glucose.databinding.CgmEditTimeBlockViewBinding
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.GlucoseAlarmsViewInjector
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views.EditTimeBlockViewViewModel
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views.EditTimeBlockViewViewModel.Action
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views.EditTimeBlockViewViewModel.State
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views.updatedTimeBlock
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.TimeFormatter
import java.time.LocalTime
import javax.inject.Inject
import kotlin.time.toJavaDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class EditTimeBlockView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private var _viewModel: EditTimeBlockViewViewModel? = null
    /**
     * Throws IllegalArgumentException through requireNotNull if it is read before the first
     * `bind`.
     */
    private val viewModel get() = requireNotNull(_viewModel)

    private val binding = CgmEditTimeBlockViewBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    internal lateinit var localTimeFormatter: TimeFormatter

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    /**
     * Each read builds a new flow from the current view model. It emits only when the derived
     * block changes, not on every state change.
     */
    val updatedTimeBlockFlow: Flow<AlarmTime.TimeBlock?>
        get() = viewModel.state.map { it.updatedTimeBlock }.distinctUntilChanged()

    init {
        // Injection is skipped in the layout editor preview. In that case the lateinit formatter
        // and resource provider stay unset, so `bind` must not run there.
        if (!isInEditMode) {
            (
                Injectors.get(
                    InjectorArgs(
                        this,
                        GlucoseAlarmsViewInjector::class,
                        "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                        null,
                    ),
                ) as GlucoseAlarmsViewInjector
                ).inject(this)
        }
    }

    @Suppress("CyclomaticComplexMethod")
    fun bind(
        scope: CoroutineScope,
        timeBlock: AlarmTime.TimeBlock?,
        showDialog: (DialogFragment, String) -> Unit,
    ) {
        // On a later `bind` the existing view model is kept and only receives the new times as an
        // action. The first call builds one with the block's times as its initial state. A null
        // block gives null start and end.
        _viewModel = _viewModel?.also {
            it.dispatch(Action.UpdateTimeBlock(timeBlock?.startTime, timeBlock?.endTime))
        } ?: EditTimeBlockViewViewModel(
            initialState = State(
                startTime = timeBlock?.startTime,
                endTime = timeBlock?.endTime,
            ),
        )

        // Both helpers launch collectors in the given scope, so they stop when that scope is
        // cancelled.
        bindActions(scope, showDialog)
        observeState(scope)
    }

    private fun bindActions(coroutineScope: CoroutineScope, showDialog: (DialogFragment, String) -> Unit) {
        binding.startTimeContainer
            .throttledClicks()
            .onEach {
                // The default is read from the state at tap time, so the picker opens on the
                // latest chosen value and not on the value passed to `bind`.
                showTimePicker(
                    titleTextRes = R.string.CGM_StartTime,
                    defaultTime = viewModel.state.value.startTime,
                    onShowDialog = showDialog,
                    onTimeUpdated = ::updateStartTime,
                )
            }
            .launchIn(coroutineScope)

        binding.endTimeContainer
            .throttledClicks()
            .onEach {
                showTimePicker(
                    titleTextRes = R.string.CGM_EndTime,
                    defaultTime = viewModel.state.value.endTime,
                    onShowDialog = showDialog,
                    onTimeUpdated = ::updateEndTime,
                )
            }
            .launchIn(coroutineScope)
    }

    /**
     * Mapping to the pair and then applying distinctUntilChanged rewrites the labels only when
     * either time actually changes.
     */
    private fun observeState(coroutineScope: CoroutineScope) {
        viewModel.state
            .map { it.startTime to it.endTime }
            .distinctUntilChanged()
            .onEach { (startTime, endTime) ->
                binding.tvStartTimeValue.text = startTime?.let { localTimeFormatter.formatLocalTime(it) }
                    ?: resourceProvider.getString(R.string.CGM_StartTimeDescription)
                // A null time shows the description string as a placeholder instead of a formatted
                // time.
                binding.tvEndTimeValue.text = endTime?.let { localTimeFormatter.formatLocalTime(it) }
                    ?: resourceProvider.getString(R.string.CGM_EndTimeDescription)
            }
            .launchIn(coroutineScope)
    }

    private fun showTimePicker(
        @StringRes titleTextRes: Int,
        defaultTime: LocalTime?,
        onShowDialog: (DialogFragment, String) -> Unit,
        onTimeUpdated: (LocalTime) -> Unit,
    ) {
        // With no chosen time the picker starts at the current time of day. For example, a tap at
        // 14:37 with a null start opens at 14:37.
        val time = defaultTime ?: CurrentTime.getNowZonedDateTime().toLocalTime()
        val materialTimePicker = MaterialTimePicker.Builder()
            .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
            .setTimeFormat(
                if (resourceProvider.is24HourFormat()) {
                    TimeFormat.CLOCK_24H
                } else {
                    TimeFormat.CLOCK_12H
                },
            )
            .setHour(time.hour)
            .setMinute(time.minute)
            .setTitleText(titleTextRes)
            .build()
        // Hour and minute come from the picker, and seconds and nanos are zeroed. So 14:37:12
        // taken from the clock becomes 14:37, and the equality checks in the update methods
        // compare only hours and minutes.
        materialTimePicker.addOnPositiveButtonClickListener {
            onTimeUpdated(
                time.withHour(materialTimePicker.hour)
                    .withMinute(materialTimePicker.minute)
                    .withSecond(0)
                    .withNano(0),
            )
        }
        // Both pickers are shown with the same tag.
        onShowDialog(materialTimePicker, "TimePicker")
    }

    // Equal start and end times are pushed apart by the minimum block duration.
    private fun updateStartTime(startTime: LocalTime) {
        var endTime = viewModel.state.value.endTime
        if (endTime != null && startTime == endTime) {
            // Only an exact match is adjusted, and the existing end moves rather than the new
            // start. LocalTime arithmetic wraps past midnight, so an end near 23:59 can land early
            // the next morning.
            endTime = endTime.plus(AlarmTime.TimeBlock.MIN_TIME_BLOCK_DURATION.toJavaDuration())
        }

        viewModel.dispatch(
            Action.UpdateTimeBlock(startTime, endTime),
        )
    }

    private fun updateEndTime(endTime: LocalTime) {
        var startTime = viewModel.state.value.startTime
        if (startTime != null && startTime == endTime) {
            // The existing start moves earlier instead of the new end. LocalTime.minus wraps below
            // midnight, so a start just after 00:00 moves to late the previous evening.
            startTime = startTime.minus(AlarmTime.TimeBlock.MIN_TIME_BLOCK_DURATION.toJavaDuration())
        }

        viewModel.dispatch(
            Action.UpdateTimeBlock(startTime, endTime),
        )
    }
}
