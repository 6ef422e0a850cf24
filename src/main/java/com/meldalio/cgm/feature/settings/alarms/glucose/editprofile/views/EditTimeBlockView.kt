/*
 * A custom view that lets the user choose the start and end of an alarm time block with Material
 * time pickers, keeping both times in its own view model. bind must be called before anything
 * else: it creates or updates the view model, then launches click collectors that open the pickers
 * and a state collector that renders both times. Each picker result goes through updateStartTime
 * or updateEndTime, which adjust the opposite end when the two would be equal, then dispatch
 * UpdateTimeBlock. Callers read the outcome from getUpdatedTimeBlockFlow.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.settings.alarms.glucose.GlucoseAlarmsViewInjector
import com.meldalio.cgm.feature.settings.alarms.glucose.databinding.CgmEditTimeBlockViewBinding
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.TimeFormatter
import java.time.Duration
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class EditTimeBlockView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding = CgmEditTimeBlockViewBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject internal lateinit var localTimeFormatter: TimeFormatter
    @Inject internal lateinit var resourceProvider: ResourceProvider

    private var _viewModel: EditTimeBlockViewViewModel? = null
    /**
     * requireNotNull throws until bind has run, so the click handlers, updateTimeBlock and
     * getUpdatedTimeBlockFlow all depend on bind being called first.
     */
    private val viewModel: EditTimeBlockViewViewModel
        get() = requireNotNull(_viewModel)

    init {
        // Injection is skipped in the layout editor preview, so the lateinit formatter and
        // resource provider are only set at runtime.
        if (!isInEditMode) {
            (Injectors.get(
                InjectorArgs(
                    this,
                    GlucoseAlarmsViewInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as GlucoseAlarmsViewInjector).inject(this)
        }
    }

    private fun CoroutineScope.bindActions(
        showDialog: (androidx.fragment.app.DialogFragment, String) -> Unit
    ) {
        binding.startTimeContainer.throttledClicks().onEach {
            // The current state is read at click time, so the picker opens on the latest chosen
            // time rather than the one from bind.
            val startTime = viewModel.state.value.startTime
            showTimePicker(
                R.string.CGM_StartTime,
                startTime,
                showDialog,
                ::updateStartTime
            )
        }.launchIn(this)
        binding.endTimeContainer.throttledClicks().onEach {
            val endTime = viewModel.state.value.endTime
            showTimePicker(
                R.string.CGM_EndTime,
                endTime,
                showDialog,
                ::updateEndTime
            )
        }.launchIn(this)
    }

    private fun CoroutineScope.observeState() {
        // Mapping to the pair and applying distinctUntilChanged means the labels are rewritten
        // only when either time changes. A null time shows its placeholder description instead of
        // a formatted value.
        viewModel.state.map { it.startTime to it.endTime }.distinctUntilChanged().onEach { (startTime, endTime) ->
            binding.tvStartTimeValue.text = startTime?.let {
                localTimeFormatter.formatLocalTime(it)
            } ?: resourceProvider.getString(R.string.CGM_StartTimeDescription)
            binding.tvEndTimeValue.text = endTime?.let {
                localTimeFormatter.formatLocalTime(it)
            } ?: resourceProvider.getString(R.string.CGM_EndTimeDescription)
        }.launchIn(this)
    }

    private fun showTimePicker(
        titleTextRes: Int,
        defaultTime: LocalTime?,
        onShowDialog: (androidx.fragment.app.DialogFragment, String) -> Unit,
        onTimeUpdated: (LocalTime) -> Unit
    ) {
        // With no time set yet, the picker opens on the current local time.
        val time = defaultTime ?: LocalTime.from(CurrentTime.getNowZonedDateTime())
        val timePicker = MaterialTimePicker.Builder()
            .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
            .setTimeFormat(if (resourceProvider.is24HourFormat()) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
            .setHour(time.hour)
            .setMinute(time.minute)
            .setTitleText(titleTextRes)
            .build()
            .apply {
                addOnPositiveButtonClickListener {
                    // hour, minute, second and nano are all replaced, so the base time only seeds
                    // the picker. For example, a base of 10:15:42 and a pick of 07:30 gives
                    // exactly 07:30:00.
                    val updatedTime = time
                        .withHour(hour)
                        .withMinute(minute)
                        .withSecond(0)
                        .withNano(0)
                    onTimeUpdated(updatedTime)
                }
            }
        // The caller decides how the dialog is shown, for example through a fragment manager,
        // using this tag.
        onShowDialog(timePicker, "TimePicker")
    }

    private fun updateStartTime(startTime: LocalTime) {
        val endTime = viewModel.state.value.endTime?.let {
            if (startTime == it) { // If start time and end time are the same, move end time forward by the minimum time block duration
                // The Kotlin Duration is rebuilt as a java.time Duration from its seconds and
                // nanos. LocalTime.plus wraps past midnight, so a late end time can become an
                // early-morning one. A null end time stays null.
                it.plus(AlarmTime.TimeBlock.MIN_TIME_BLOCK_DURATION.toComponents { seconds, nanoseconds ->
                    Duration.ofSeconds(seconds, nanoseconds.toLong())
                })
            } else it
        }
        viewModel.dispatch(
            EditTimeBlockViewViewModel.Action.UpdateTimeBlock(startTime, endTime)
        )
    }

    private fun updateEndTime(endTime: LocalTime) {
        val startTime = viewModel.state.value.startTime?.let {
            if (it == endTime) { // If start time and end time are the same, move start time back by the minimum time block duration
                // LocalTime.minus wraps backwards past midnight in the same way, and a null start
                // time stays null.
                it.minus(AlarmTime.TimeBlock.MIN_TIME_BLOCK_DURATION.toComponents { seconds, nanoseconds ->
                    Duration.ofSeconds(seconds, nanoseconds.toLong())
                })
            } else it
        }
        viewModel.dispatch(
            EditTimeBlockViewViewModel.Action.UpdateTimeBlock(startTime, endTime)
        )
    }

    fun bind(
        scope: CoroutineScope,
        timeBlock: AlarmTime.TimeBlock?,
        showDialog: (androidx.fragment.app.DialogFragment, String) -> Unit
    ) {
        // The first bind builds the view model from the block. Later binds reuse it and dispatch
        // the new times, so the same instance and its state flow persist.
        if (_viewModel == null) {
            _viewModel = EditTimeBlockViewViewModel(
                EditTimeBlockViewViewModel.State(
                    startTime = timeBlock?.startTime,
                    endTime = timeBlock?.endTime
                )
            )
        } else {
            viewModel.dispatch(
                EditTimeBlockViewViewModel.Action.UpdateTimeBlock(
                    startTime = timeBlock?.startTime,
                    endTime = timeBlock?.endTime
                )
            )
        }
        // Each call launches a new set of collectors in the given scope, and they run until that
        // scope is cancelled.
        scope.run {
            bindActions(showDialog)
            observeState()
        }
    }

    /**
     * Unlike bind, this takes a non-null block and throws if bind has not run yet.
     */
    fun updateTimeBlock(timeBlock: AlarmTime.TimeBlock) {
        viewModel.dispatch(
            EditTimeBlockViewViewModel.Action.UpdateTimeBlock(
                startTime = timeBlock.startTime,
                endTime = timeBlock.endTime
            )
        )
    }

    /**
     * distinctUntilChanged drops repeated values, so collectors only see changes to
     * updatedTimeBlock.
     */
    fun getUpdatedTimeBlockFlow(): Flow<AlarmTime.TimeBlock?> {
        return viewModel.state.map {
            it.updatedTimeBlock
        }.distinctUntilChanged()
    }
}
