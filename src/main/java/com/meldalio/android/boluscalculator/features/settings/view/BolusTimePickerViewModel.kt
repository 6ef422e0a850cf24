/*
 * Drives an hour picker and a minute picker for choosing a time inside a minute range. A
 * SetCurrentTime action stores the range bounds and step in the view model's fields, builds the
 * hour list and can select a time. Later HoursChanged actions reuse those fields to rebuild the
 * minute list for the chosen hour. Minute values in the state are indices in steps of
 * minsInterval, not raw minutes.
 */
package com.meldalio.android.boluscalculator.features.settings.view

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import java.text.DecimalFormat

class BolusTimePickerViewModel(viewModelScope: ViewModelScope) : StoreViewModel<BolusTimePickerViewModel.Action, BolusTimePickerViewModel.State> {
    /**
     * Set by setupTimeValues and read by setupMinuteValues. While null, before the first
     * SetCurrentTime, hour changes leave the minute list as it was.
     */
    private var minMins: Short? = null
    private var maxMins: Short? = null
    /**
     * Step between selectable minutes. Every minute index and minute label is computed with it.
     */
    var minsInterval = 1.toShort()

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).run {
        effectScope(viewModelScope)

        // Each reducer only handles its own action type and keeps the state otherwise
        reducer {
            if (action is Action.HoursChanged) {
                val scope = fork(action, previousState)
                val newHour = scope.action.newValue
                // Minute bounds depend on the hour, so they are rebuilt on every hour change.
                scope.previousState.copy(hourValue = newHour).setupMinuteValues(newHour)
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.SetCurrentTime) {
                val scope = fork(action, previousState)
                val setCurrentTime = scope.action
                setupTimeValues(
                    scope.previousState,
                    setCurrentTime.minValueInMinutes,
                    setCurrentTime.maxValueInMinutes,
                    setCurrentTime.currentTime,
                    setCurrentTime.minutesInterval
                )
            } else {
                previousState
            }
        }

        build()
    }

    private fun setupTimeValues(state: State, minValueInMinutes: Short, maxValueInMinutes: Short, currentTime: Short?, minutesInterval: Short): State {
        minMins = minValueInMinutes
        maxMins = maxValueInMinutes
        this.minsInterval = minutesInterval
        return setupHourValues(
            state,
            minValueInMinutes,
            maxValueInMinutes
        ).setCurrentTimeValue(currentTime)
    }

    /**
     * Splits minutes of the day into an hour and a minute index, e.g. 75 with step 5 gives hour 1
     * and index 3 (minute 15), then fits the minute list to that hour. Null leaves the state
     * unchanged.
     */
    private fun State.setCurrentTimeValue(currentTime: Short?): State {
        currentTime?.let {
            return this.copy(
                hourValue = it / MINUTES_IN_HOUR,
                minuteValue = (it % MINUTES_IN_HOUR) / minsInterval
            ).setupMinuteValues(it / MINUTES_IN_HOUR)
        }
        return this
    }

    private fun setupHourValues(
        state: State,
        min: Short,
        max: Short
    ): State {
        // Integer division, so min 30 and max 150 give hours 0 to 2, labelled "0", "1", "2".
        val firstHour = min / MINUTES_IN_HOUR
        val lastHour = max / MINUTES_IN_HOUR
        val displayedTimeValues = (firstHour..lastHour).map { it.toString() }.toTypedArray()

        return state.copy(
            hoursConfig = state.hoursConfig.copy(
                minValue = firstHour,
                maxValue = lastHour,
                displayedValues = displayedTimeValues,
            )
        )
    }

    private fun State.setupMinuteValues(hourValue: Int) = minMins?.let { minMin ->
        maxMins?.let { maxMin ->
            this.let {
                // Branches are tried in order, so hour 0 wins over the first-hour case. With min
                // 30 and max 150, hour 0 gives minutes 30..59, hour 1 gives 0..59 and hour 2 gives
                // 0..30.
                when (hourValue) {
                    0 -> it.configureMinutes(minMin.toInt(), if (maxMin / MINUTES_IN_HOUR == 0) maxMin.toInt() else MINUTES_IN_HOUR - 1)
                    minMin / MINUTES_IN_HOUR -> it.configureMinutes(minMin % (hourValue * MINUTES_IN_HOUR), if (maxMin / MINUTES_IN_HOUR == hourValue) maxMin % MINUTES_IN_HOUR else MINUTES_IN_HOUR - 1)
                    maxMin / MINUTES_IN_HOUR -> it.configureMinutes(0, maxMin % (hourValue * MINUTES_IN_HOUR))
                    else -> it.configureMinutes(0, MINUTES_IN_HOUR - 1)
                }
            }
        } ?: this
    } ?: this

    private fun State.configureMinutes(min: Int, max: Int): State {
        // Bounds become indices in steps of minsInterval while labels keep real minutes, e.g.
        // 30..59 with step 5 gives indices 6..11 and labels "30" to "55".
        val minutesRange = min/minsInterval..max/minsInterval
        return copy(minutesConfig = minutesConfig.copy(
            minValue = minutesRange.start,
            maxValue = minutesRange.endInclusive,
            displayedValues = (min..max).step(minsInterval.toInt()).map { minsFormatter.format(it) }.toTypedArray()
        ))
    }

    data class State(val minutesConfig: TimeConfig = TimeConfig(), val hoursConfig: TimeConfig = TimeConfig(), val hourValue: Int = 0, val minuteValue: Int = 0)
    data class TimeConfig(val minValue: Int = 0, val maxValue: Int = 0, val displayedValues: Array<String>? = null)

    sealed interface Action {
        data class HoursChanged(val newValue: Int) : Action
        data class SetCurrentTime(val minValueInMinutes: Short, val maxValueInMinutes: Short, val currentTime: Short?, val minutesInterval: Short) : Action
    }

    /**
     * Pads minute labels to two digits, so 5 shows as "05".
     */
    private val minsFormatter: DecimalFormat = DecimalFormat(MINUTES_DECIMAL_FORMAT_PATTERN)

    companion object {
        const val MINUTES_IN_HOUR = 60
        private const val MINUTES_DECIMAL_FORMAT_PATTERN = "00"
    }
}
