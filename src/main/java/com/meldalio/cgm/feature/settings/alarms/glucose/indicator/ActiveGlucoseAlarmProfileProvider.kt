package com.meldalio.cgm.feature.settings.alarms.glucose.indicator

import com.meldalio.cgm.common.glucosealarms.activeProfile
import com.meldalio.cgm.common.settings.AlarmProfile
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.settings.GlucoseAlarmsSettings
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * Given the current glucose alarm settings and current system time, determines the [AlarmProfile] that is currently
 * valid.
 *
 * If any of these parameters change (either in the settings or the time), the active [AlarmProfile] may change,
 * which triggers an emission in [alarmProfileState].
 */
internal class ActiveGlucoseAlarmProfileProvider(
    timeChangedObserver: TimeChangedObserver,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val coroutineScope: CoroutineScope,
) {

    private var switchProfileJob: Job? = null

    /**
     * Seeded synchronously so collectors see a value before any settings or time emission arrives.
     */
    private val _alarmProfileState = MutableStateFlow(activeProfile)
    val alarmProfileState: StateFlow<AlarmProfile?>
        get() = _alarmProfileState.asStateFlow()

    init {
        // If the settings or the time change, we re-check the active profile. The job that waits for profile
        // switching to happen automatically is cancelled and scheduled again.
        merge(
            cgmSettingsProvider.cgmSettings,
            timeChangedObserver.timeChanged,
        ).map {
            // Cancel before rescheduling so at most one switch loop runs; a stale loop would
            // otherwise fire on its old delay.
            switchProfileJob?.cancel()
            scheduleNextSwitchJobIfNeeded()
            _alarmProfileState.value = activeProfile
        }.launchIn(
            scope = CoroutineScope(coroutineScope.coroutineContext + Dispatchers.Default),
        )
    }

    private val activeProfile: AlarmProfile?
        get() = glucoseAlarmSettings.activeProfile

    private fun getTimeUntilSwitch(profile: AlarmProfile): Duration {
        val time = CurrentTime.getNowZonedDateTime().toLocalTime()
        // LocalTime arithmetic wraps past midnight: end 06:00 at 22:00 gives 8 hours, and an end
        // equal to now gives zero.
        val timeDifferenceNanos = profile.endTime
            .minusNanos(time.toNanoOfDay())
            .toNanoOfDay()
        return Duration.ofNanos(timeDifferenceNanos)
    }

    /**
     * Schedules switching between the primary and the secondary profile while an enabled secondary profile exists.
     *
     * Whenever the end time of the active profile is reached, [alarmProfileState] is updated and the next switch
     * is awaited.
     */
    private fun scheduleNextSwitchJobIfNeeded() {
        // Runs on the injected scope, not the Default-dispatcher scope used for collecting
        // changes.
        switchProfileJob = coroutineScope.launch {
            // Without an enabled secondary profile the primary runs from midnight to midnight, so
            // the loop ends and nothing is scheduled.
            while (glucoseAlarmSettings.secondaryProfile?.profileEnabled == true) {
                // Assumes an active profile exists whenever a secondary profile is enabled; a null
                // here throws.
                val profile = activeProfile!!
                val timeDifferenceToSwitch = getTimeUntilSwitch(profile)
                if (timeDifferenceToSwitch.toMillis() <= 0) {
                    // No time left until the end of the active profile.
                    break
                }
                delay(timeDifferenceToSwitch.toMillis())
                // The active profile has now switched, but the flow in the init {} block will not be triggered, so
                // we need to update the state and wait for the next switch here.
                _alarmProfileState.value = this@ActiveGlucoseAlarmProfileProvider.activeProfile
            }
        }
    }

    private val glucoseAlarmSettings: GlucoseAlarmsSettings
        get() = cgmSettingsProvider.cgmSettings.value.glucoseAlarmsSettings
}
