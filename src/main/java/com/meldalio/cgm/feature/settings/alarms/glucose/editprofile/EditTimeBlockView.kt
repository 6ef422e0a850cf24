/*
 * A layout view that lets the user choose the start and end time of an alarm time block through
 * Material time picker dialogs, and reports the result as a flow. bind must run first: it creates
 * or resets a MutableStateFlow of State, then wires the click handlers that open pickers and an
 * observer that renders the times or placeholder text. Confirmed picks go through updateStartTime
 * or updateEndTime, which push the other end away when both would be equal.
 * getUpdatedTimeBlockFlow turns the state into a TimeBlock once both times are set.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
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
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.TimeFormatter
import java.time.LocalTime
import javax.inject.Inject
import kotlin.time.toJavaDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class EditTimeBlockView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject internal lateinit var localTimeFormatter: TimeFormatter
    @Inject internal lateinit var resourceProvider: ResourceProvider

    // Inflates with attachToRoot true, so the layout's views become children of this
    // ConstraintLayout.
    private val binding =
        CgmEditTimeBlockViewBinding.inflate(LayoutInflater.from(context), this, true)

    data class State(
        val startTime: LocalTime?,
        val endTime: LocalTime?,
        val is24HourFormat: Boolean
    )

    init {
        // Injection is skipped in the layout editor preview, so the injected fields stay unset
        // there.
        if (!isInEditMode) {
            val injector = Injectors.get(
                InjectorArgs(
                    this,
                    EditAlarmProfileViewInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as EditAlarmProfileViewInjector
            injector.inject(this)
        }
    }

    // Stays null until the first bind, and the state getter throws through requireNotNull before
    // that, so every method that reads state needs bind to have run.
    private var _state: MutableStateFlow<State>? = null
    private val state: MutableStateFlow<State>
        get() = requireNotNull(_state)

    private fun bindActions(
        scope: CoroutineScope,
        showDialog: (DialogFragment, String) -> Unit,
    ) {
        // Each throttled click opens a picker seeded with the current start time, and the
        // confirmed time goes through updateStartTime. Collection lasts as long as the scope
        // passed to bind.
        binding.startTimeContainer.throttledClicks().onEach {
            showTimePicker(
                titleTextRes = R.string.CGM_StartTime,
                defaultTimeNullable = state.value.startTime,
                onShowDialog = showDialog,
            ) { time ->
                updateStartTime(startTime = time)
            }
        }.launchIn(scope)

        binding.endTimeContainer.throttledClicks().onEach {
            showTimePicker(
                titleTextRes = R.string.CGM_EndTime,
                defaultTimeNullable = state.value.endTime,
                onShowDialog = showDialog,
            ) { time ->
                updateEndTime(endTime = time)
            }
        }.launchIn(scope)
    }

    // Returns null unless both times are set. It does not check the order of start and end.
    internal fun createUpdatedTimeBlock(state: State): AlarmTime.TimeBlock? {
        return if (state.startTime != null && state.endTime != null) {
            AlarmTime.TimeBlock(startTime = state.startTime, endTime = state.endTime)
        } else {
            null
        }
    }

    private fun observeState(scope: CoroutineScope) {
        // Re-renders both labels on every emission and shows the description string for any time
        // that is still null.
        state.onEach { state ->
            binding.tvStartTimeValue.text = if (state.startTime == null) {
                resourceProvider.getString(R.string.CGM_StartTimeDescription)
            } else {
                localTimeFormatter.formatLocalTime(state.startTime)
            }

            binding.tvEndTimeValue.text = if (state.endTime == null) {
                resourceProvider.getString(R.string.CGM_EndTimeDescription)
            } else {
                localTimeFormatter.formatLocalTime(state.endTime)
            }
        }.launchIn(scope)
    }

    private fun showTimePicker(
        @StringRes titleTextRes: Int,
        defaultTimeNullable: LocalTime?,
        onShowDialog: (DialogFragment, String) -> Unit,
        onTimeUpdated: (LocalTime) -> Unit,
    ) {
        // With no stored time, the picker starts at the current time of day from CurrentTime.
        val defaultTime = defaultTimeNullable ?: LocalTime.from(CurrentTime.getNowZonedDateTime())

        val timePicker = MaterialTimePicker.Builder().apply {
            setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
            // The 12h or 24h format is read when the picker opens, so updateTimeFormat only
            // affects pickers opened later.
            setTimeFormat(
                if (state.value.is24HourFormat) {
                    TimeFormat.CLOCK_24H
                } else {
                    TimeFormat.CLOCK_12H
                }
            )
            setHour(defaultTime.hour)
            setMinute(defaultTime.minute)
            setTitleText(titleTextRes)
        }.build()

        timePicker.addOnPositiveButtonClickListener {
            onTimePickerConfirmed(onTimeUpdated, defaultTime, timePicker, it)
        }

        onShowDialog(timePicker, "TimePicker")
    }

    private fun onTimePickerConfirmed(
        onTimeUpdated: (LocalTime) -> Unit,
        time: LocalTime,
        timePicker: MaterialTimePicker,
        view: View
    ) {
        // Seconds and nanos are set to zero so the equality checks in the update methods compare
        // only hour and minute. For example, a default of 10:15:42 confirmed as 10:15 gives
        // 10:15:00.
        val newTime = time
            .withHour(timePicker.hour)
            .withMinute(timePicker.minute)
            .withSecond(0)
            .withNano(0)

        onTimeUpdated(newTime)
    }

    // When the new end equals the current start, the start moves back by MIN_TIME_BLOCK_DURATION.
    // For example, start 08:00 and end picked as 08:00 shifts the start earlier, and
    // LocalTime.minus wraps past midnight. A null start stays null.
    internal fun updateEndTime(endTime: LocalTime) {
        val startTime = state.value.startTime?.let { startTime ->
            if (startTime == endTime) {
                startTime.minus(AlarmTime.TimeBlock.MIN_TIME_BLOCK_DURATION.toJavaDuration())
            } else {
                startTime
            }
        }

        state.update { it.copy(startTime = startTime, endTime = endTime) }
    }

    // This mirrors updateEndTime. When the new start equals the current end, the end moves forward
    // by MIN_TIME_BLOCK_DURATION, with LocalTime.plus wrapping past midnight.
    internal fun updateStartTime(startTime: LocalTime) {
        val endTime = state.value.endTime?.let { endTime ->
            if (startTime == endTime) {
                endTime.plus(AlarmTime.TimeBlock.MIN_TIME_BLOCK_DURATION.toJavaDuration())
            } else {
                endTime
            }
        }

        state.update { it.copy(startTime = startTime, endTime = endTime) }
    }

    fun bind(
        scope: CoroutineScope,
        timeBlock: AlarmTime.TimeBlock?,
        is24HourFormat: Boolean,
        showDialog: (DialogFragment, String) -> Unit
    ) {
        val initialState = State(
            startTime = timeBlock?.startTime,
            endTime = timeBlock?.endTime,
            is24HourFormat = is24HourFormat,
        )
        // A later bind reuses the existing flow, so flows already taken from
        // getUpdatedTimeBlockFlow keep receiving values. Each bind still launches new collectors
        // in the given scope.
        if (_state == null) {
            _state = MutableStateFlow(initialState)
        } else {
            state.update { initialState }
        }

        bindActions(scope, showDialog)
        observeState(scope)
    }

    // Repeated equal results are dropped, for example the run of nulls emitted while one of the
    // two times is still unset.
    fun getUpdatedTimeBlockFlow(): Flow<AlarmTime.TimeBlock?> = state.map { state ->
        createUpdatedTimeBlock(state)
    }.distinctUntilChanged()

    // Sets both times directly and skips the equal-time adjustment done by updateStartTime and
    // updateEndTime.
    fun updateTimeBlock(timeBlock: AlarmTime.TimeBlock) {
        state.update {
            it.copy(startTime = timeBlock.startTime, endTime = timeBlock.endTime)
        }
    }

    fun updateTimeFormat(is24HourFormat: Boolean) {
        state.update { it.copy(is24HourFormat = is24HourFormat) }
    }
}
