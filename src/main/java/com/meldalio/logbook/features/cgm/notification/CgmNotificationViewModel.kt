/*
 * Builds the content of an ongoing CGM notification as a stream of State values. It draws on the
 * newest glucose reading of the past day, the device's automatic-time setting and whether
 * reminders can be scheduled. start launches collectors in the given scope: one turns refresh
 * ticks plus the repo's entries into latestCgmEntry, and another combines that entry with the time
 * setting and the reminder check into state. Unit-change events, regained connectivity, reminders
 * becoming schedulable and forceRefresh calls each re-emit the current entries, so the text is
 * reformatted. Nothing flows until start is called, and each call adds another set of collectors.
 */
package com.meldalio.logbook.features.cgm.notification

import com.meldalio.android.events.BloodGlucoseUnitsChangeEvent
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter
import com.meldalio.logbook.common.os.settings.api.AutoTimeSettingsProvider
import com.meldalio.logbook.common.reminder.setting.CanScheduleReminderUseCase
import com.meldalio.logbook.common.reminder.setting.ShouldShowReminderSettingWarningUseCase
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmEntry
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo
import com.meldalio.logbook.common.sync.state.SyncState
import com.meldalio.logbook.common.sync.state.SyncStateProvider
import com.meldalio.logbook.features.cgm.notification.tracking.CgmSyncDelayTrackingUseCase
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Held as a singleton, so every collector launched by start shares the same replayed refresh,
 * entry and state flows.
 */
@Singleton
class CgmNotificationViewModel @Inject constructor(
    private val eventBus: EventBus,
    private val cgmRepo: CgmRepo,
    private val autoTimeSettingsProvider: AutoTimeSettingsProvider,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val syncStateProvider: SyncStateProvider,
    private val glucoseConcentrationUserFormatter: GlucoseConcentrationUserFormatter,
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    private val resourceProvider: ResourceProvider,
    private val cgmSyncDelayTrackingUseCase: CgmSyncDelayTrackingUseCase,
    private val shouldShowReminderSettingWarning: ShouldShowReminderSettingWarningUseCase,
    internal val canScheduleReminder: CanScheduleReminderUseCase,
) {

    /**
     * Seeded with one Unit so that refreshFlow, and with it the entry pipeline, emits on start
     * without waiting for a forceRefresh call.
     */
    private val refreshChannel = conflatedFlow<Unit>().apply { tryEmit(Unit) }

    /**
     * Seeded with null because combine in launchUpdateViewData waits for every source to emit
     * once; without the seed no state would appear before the first reading, and
     * noCgmDataAvailableViewData could never be shown.
     */
    private val latestCgmEntryChannel = conflatedFlow<CgmEntry?>().apply { tryEmit(null) }

    /**
     * Has no seed, so state collectors receive nothing until the first updateViewData run.
     */
    private val stateChannel = conflatedFlow<State>()

    /**
     * The default time is read when each State is built, so the fixed warning states below keep
     * the instant this view model was created.
     */
    data class State(
        val prependStrikethroughTitle: String = "",
        val title: String = "",
        val text: String = "",
        val time: Instant = CurrentTime.nowInstant,
        val smallIcon: SmallIcon = SmallIcon.Default,
        val clickAction: ClickAction = ClickAction.NONE,
    ) {
        sealed class SmallIcon {
            data class GlucoseValueIcon(val text: String, val textSize: Float) : SmallIcon()
            object Outdated : SmallIcon()
            object Default : SmallIcon()
            object ReminderSetting : SmallIcon()
        }

        enum class ClickAction {
            NONE,
            NAVIGATE_HOME_SCREEN,
            NAVIGATE_MANUAL_TIME_WARNING,
            NAVIGATE_REMINDER_SETTING,
        }

        companion object {
            val EMPTY = State()
        }
    }

    companion object {

        private const val NUMBER_ICON_TEXT_SIZE_MMOL = 41f
        private const val NUMBER_ICON_TEXT_SIZE_MGDL = 48f

        /**
         * An entry counts as outdated once it is at least this old: with the time now 12:00, a
         * reading from 11:50 is outdated and one from 11:51 is not.
         */
        val CGM_OUTDATED_THRESHOLD: Duration = Duration.ofMinutes(10)
    }

    /**
     * Newlines are stripped from the headline so it reads as a one-line title.
     */
    private val manualTimeWarningViewData: State = State(
        title = resourceProvider.getString(R.string.turnOnAutomaticTime_headline)
            .replace("\n", ""),
        text = resourceProvider.getString(R.string.turnOnAutomaticTime),
        smallIcon = State.SmallIcon.Outdated,
        clickAction = State.ClickAction.NAVIGATE_MANUAL_TIME_WARNING,
    )

    private val noCgmDataAvailableViewData: State = State(
        title = resourceProvider.getString(R.string.connections_cgm_notification_no_recent_data),
        smallIcon = State.SmallIcon.Outdated,
        clickAction = State.ClickAction.NAVIGATE_HOME_SCREEN,
    )

    private val reminderSettingDisabledWarningViewData = State(
        title = resourceProvider.getString(R.string.alarmsReminders),
        text = resourceProvider.getString(R.string.pushNotification_alarmsReminders),
        smallIcon = State.SmallIcon.ReminderSetting,
        clickAction = State.ClickAction.NAVIGATE_REMINDER_SETTING,
    )

    val latestCgmEntry: Flow<CgmEntry?> = latestCgmEntryChannel

    val state: Flow<State> = stateChannel

    /**
     * Ticks on every refresh request and every time user-preference sync reports it is not
     * syncing. The onStart emission keeps combine from waiting for a first sync report. The tick
     * carries no data, so the lambda ignores both values.
     */
    private val refreshFlow: Flow<Unit> = combine(
        refreshChannel,
        syncStateProvider.forSyncSubjects(
            UserPrefsSyncSubject::class.java,
        ).filter { it == SyncState.IS_NOT_SYNCING }
            .onStart { emit(SyncState.IS_NOT_SYNCING) },
    ) { a, b -> }


    /**
     * Recomputed on each read, so a stored entry only turns outdated in the notification when a
     * later refresh rebuilds the state.
     */
    private val CgmEntry.outdated: Boolean
        get() = CurrentTime.nowZonedDateTime.minus(CGM_OUTDATED_THRESHOLD) >= dateTime

    fun start(scope: CoroutineScope) {
        // A unit change only needs reformatting; forcing a refresh re-emits the current entries,
        // so the value and the icon text size are rebuilt in the new unit.
        eventBus.events<BloodGlucoseUnitsChangeEvent>()
            .onEach { forceRefresh() }
            .launchIn(scope)
        launchUpdateLatestCgmEntry(scope)
        launchUpdateViewData(scope)
        launchRefreshOnInternetConnected(scope)
        launchRefreshOnReminderSettingEnabled(scope)
    }

    private fun launchRefreshOnInternetConnected(coroutineScope: CoroutineScope) {
        connectivityStateProvider.connectivityStateFlow
            .onEach {
                // Only connected states trigger a refresh; losing the connection leaves the last
                // state in place.
                if (it.isConnected) {
                    forceRefresh()
                }
            }
            .launchIn(coroutineScope)
    }

    private fun launchRefreshOnReminderSettingEnabled(coroutineScope: CoroutineScope) {
        // Refreshes only when the check fires and reminders can be scheduled, so the reminder
        // warning gives way to glucose data.
        shouldShowReminderSettingWarning.reminderWarningCheck
            .filter { canScheduleReminder.invoke() }
            .onEach {
                forceRefresh()
            }
            .launchIn(coroutineScope)
    }

    private fun launchUpdateLatestCgmEntry(coroutineScope: CoroutineScope) {
        // The window's lower bound is fixed when start runs; later emissions of cgmRepo.between
        // keep this same bound.
        val oldestDate = CurrentTime.nowInstant.minus(Duration.ofDays(1))

        // Every refresh tick re-emits the latest entry list, even if unchanged, so the formatting
        // downstream runs again.
        combine(
            refreshFlow,
            cgmRepo.between(oldestDate),
        ) { _, cgmEntries -> cgmEntries }
            .onEach {
                updateCgmSyncDelayTracking(it)
                notifyLatestCgmEntry(it)
            }
            .launchIn(coroutineScope)
    }

    private fun updateCgmSyncDelayTracking(cgmEntries: List<CgmEntry>) {
        cgmSyncDelayTrackingUseCase.onCgmEntriesReceived(cgmEntries)
    }

    private suspend fun notifyLatestCgmEntry(cgmEntries: List<CgmEntry>) {
        // An empty list emits nothing, so latestCgmEntry keeps the last entry seen, or the initial
        // null. The list's last element is taken as the latest entry.
        cgmEntries.lastOrNull()?.let {
            latestCgmEntryChannel.emit(it)
        }
    }

    private fun launchUpdateViewData(coroutineScope: CoroutineScope) {
        // Any source change recomputes the state. The reminder check's value is unused; it only
        // prompts canScheduleReminder to be asked again.
        combine(
            autoTimeSettingsProvider.enabledFlow,
            latestCgmEntry,
            shouldShowReminderSettingWarning.reminderWarningCheck,
        ) { isAutomaticTimeEnabled, latestCgmEntry, _ ->
            updateViewData(isAutomaticTimeEnabled, latestCgmEntry)
        }.launchIn(coroutineScope)
    }

    fun forceRefresh() {
        refreshChannel.tryEmit(Unit)
    }

    private suspend fun updateViewData(
        isAutomaticTimeEnabled: Boolean,
        latestCgmEntry: CgmEntry?,
    ) {
        // The order sets priority: disabled automatic time beats the reminder warning, which beats
        // glucose data. With automatic time off and reminders blocked, only the manual-time
        // warning shows.
        val viewData = when {
            !isAutomaticTimeEnabled -> manualTimeWarningViewData
            !canScheduleReminder.invoke() -> reminderSettingDisabledWarningViewData
            latestCgmEntry != null -> latestCgmEntry.toViewData()
            else -> noCgmDataAvailableViewData
        }
        // tryEmit cannot fail here, because the flow drops its oldest value instead of suspending.
        stateChannel.tryEmit(viewData)
    }

    /**
     * The text stays empty for readings. An outdated reading gets the no-data title with the
     * struck-out value; a current one gets the value with its unit as the title.
     */
    private fun CgmEntry.toViewData(): State {
        return State(
            prependStrikethroughTitle = getCrossedOutPartOfTitle(this),
            title = getTitle(this),
            time = dateTime.toInstant(),
            smallIcon = getSmallIcon(this),
            clickAction = State.ClickAction.NAVIGATE_HOME_SCREEN,
        )
    }

    /**
     * Only outdated readings get the struck-out value; current ones return an empty string.
     */
    private fun getCrossedOutPartOfTitle(cgmEntry: CgmEntry): String {
        return if (cgmEntry.outdated) {
            glucoseConcentrationUserFormatter.formatValueWithUnit(cgmEntry.value)
        } else ""
    }

    /**
     * Outdated readings show the outdated icon. Current ones show icon text with the value only,
     * without its unit, sized for the therapy display unit.
     */
    private fun getSmallIcon(cgmEntry: CgmEntry): State.SmallIcon {
        return if (cgmEntry.outdated) {
            State.SmallIcon.Outdated
        } else {
            State.SmallIcon.GlucoseValueIcon(
                glucoseConcentrationUserFormatter.formatValueOnly(cgmEntry.value),
                bloodGlucoseSmallIconTextSize,
            )
        }
    }

    /**
     * The icon text is sized for the unit the therapy settings display.
     */
    private val bloodGlucoseSmallIconTextSize: Float
        get() = when (glucoseConcentrationMeasurementStore.therapyDisplayUnit) {
            // Read on every call, so a unit change takes effect at the next refresh.
            GlucoseConcentrationUnit.MMOL_L -> NUMBER_ICON_TEXT_SIZE_MMOL
            GlucoseConcentrationUnit.MG_DL -> NUMBER_ICON_TEXT_SIZE_MGDL
        }

    private fun getTitle(cgmEntry: CgmEntry): String {
        // The outdated title begins with a space and reuses the no-recent-data text, while the
        // value itself moves into prependStrikethroughTitle.
        return if (cgmEntry.outdated) {
            " ${resourceProvider.getString(R.string.connections_cgm_notification_no_recent_data)} \uD83D\uDE48"
        } else {
            glucoseConcentrationUserFormatter.formatValueWithUnit(cgmEntry.value)
        }
    }
}

/**
 * Keeps the latest value for new collectors and hands every value on, equal ones too, as the
 * conflated broadcast channels this replaces did.
 */
private fun <T> conflatedFlow() =
    MutableSharedFlow<T>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
