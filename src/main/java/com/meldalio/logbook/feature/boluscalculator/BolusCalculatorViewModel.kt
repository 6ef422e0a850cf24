/*
 * Turns user actions on a log entry into an immutable State and one-off external effects for the
 * bolus calculator screen. Most actions change the state synchronously, while history sync,
 * settings saving, blocked-state checks and input building run in coroutines on the io dispatcher.
 * Input is built from the edited entry, the current settings, the entries inside the acting window
 * and the settings valid at each of their calculation times. It is then emitted as an effect. A
 * storage failure clears the settings store and retries once before showing an error dialog. The
 * class also tracks trial usage, a Pro overlay and a carbs-missing warning that appears once per
 * instance.
 */
package com.meldalio.logbook.feature.boluscalculator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.settings.api.CrcVerifiable
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.CrcVerifiableHistoricSettings
import com.meldalio.android.boluscalculator.engine.BolusCalculatorResult
import com.meldalio.android.boluscalculator.engine.input.BolusAdviceReset
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.android.boluscalculator.engine.input.PreProcessedBolusCalculatorInput
import com.meldalio.android.boluscalculator.features.regulatory.ProductIdentification
import com.meldalio.architecture.statestore.ExternalEffects
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.ViewModelType
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.historysync.HistorySync
import com.meldalio.historysync.HistorySyncResult
import com.meldalio.historysync.bolus.FailureBolusMergeResult
import com.meldalio.integralversionedstorage.IntegralVersionedStoreException
import com.meldalio.integralversionedstorage.backup.AgentIdProvider
import com.meldalio.logbook.common.boluscalculator.BolusCalculatorInputRecordConverter
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationGuard
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorInputDataRepo
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepo
import com.meldalio.logbook.common.boluscalculator.tracking.Track
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository
import com.meldalio.logbook.common.historysyncstorage.getMostRecentBolusAdviceResetTime
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.logentry.core.BolusCalculatorOutputExtension
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.integrity.CorruptedEntryException
import com.meldalio.logbook.common.measurement.carbs.GramValue
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.pro.isPro
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.time.core.CurrentTime
import java.io.InvalidClassException
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Every state change copies currentState and then calls updateViews, which pushes the snapshot to
 * both the StateFlow and the LiveData.
 */
class BolusCalculatorViewModel(
    private val bolusCalculatorSettingsRepo: BolusCalculatorSettingsRepo,
    private val bolusCalculatorInputDataRepo: BolusCalculatorInputDataRepo,
    private val dispatcherProvider: DispatcherProvider,
    private val syncCoordinator: SyncCoordinator,
    private val agentIdProvider: AgentIdProvider,
    private val userPreferences: UserPreferences,
    private val userStore: UserStore,
    private val historySync: HistorySync,
    private val historySyncRepository: HistorySyncRepository,
    private val bolusCalculatorUsage: BolusCalculatorUsage,
    private val viewModelScope: ViewModelScope,
    private val proStore: ProStore,
    private val bolusCalculationGuard: BolusCalculationGuard,
) : ViewModelType<BolusCalculatorViewModel.Action, BolusCalculatorViewModel.State>,
    ExternalEffects<BolusCalculatorViewModel.ExternalEffect> {

    /**
     * Computed only when a save is requested, by comparing lastResult with the entry's values;
     * NoResult covers both a missing result and a result of any other type.
     */
    sealed class RecommendationDifference {
        object NoResult : RecommendationDifference()
        object ResultMatchesSelection : RecommendationDifference()
        object ResultDiffersSelection : RecommendationDifference()
    }

    sealed class Initiator {
        object Save : Initiator()
    }

    sealed class Requester {
        object Checkmark : Requester()
        object EntryPageButton : Requester()
        object CarbsMissingDialogButton : Requester()
    }

    data class SaveLogEntryRequest(
        val readonlyEntry: ReadonlyEntry,
        val isBolusCalcAdvicePending: Boolean,
        val requester: Requester,
    )

    /**
     * Set only by storeResultToLogEntry and read by getResultValueDifference, so the comparison
     * uses the latest result stored on this instance.
     */
    private var lastResult: BolusCalculatorResult? = null

    /**
     * The warning field is one-shot: updateViews clears it from currentState right after the
     * snapshot holding it is emitted.
     */
    data class State(
        val isFeatureEnabled: Boolean = true,
        val isBlocked: Boolean = false,
        val viewVisible: Boolean = true,
        val showProOverlay: Boolean = false,
        val isSyncingHistory: Boolean = false,
        val showSyncFailed: Boolean = false,
        val warning: Warning? = null,
        val recommendationDifference: RecommendationDifference = RecommendationDifference.NoResult,
        val saveLogEntry: Boolean = false,
        val lastResult: BolusCalculatorResult? = null,
        val hasUserInsulinValuesWhenEditing: Boolean = false,
    )

    /**
     * Every action enters through dispatch; some finish before dispatch returns, others only
     * launch a coroutine.
     */
    sealed interface Action {
        data object RefreshFeatureAvailability : Action
        data object SyncFailedDisplayed : Action

        data class CreateBolusCalculatorInput(
            val readonlyEntry: ReadonlyEntry,
            val skipHistorySync: Boolean
        ) : Action

        data class SaveLogEntryRequested(
            val request: SaveLogEntryRequest,
        ) : Action

        data class LogEntryChanged(val readonlyEntry: ReadonlyEntry) : Action

        data class SyncHistory(val readonlyEntry: ReadonlyEntry) : Action

        data object CancelSyncHistory : Action

        data class SaveBolusCalculatorSettings(
            val settings: BolusCalculatorSettings.StoredBolusCalculatorSettings
        ) : Action

        data class StoreResultToLogEntry(
            val editableEntry: EditableEntry,
            val result: BolusCalculatorResult,
        ) : Action

        data object UserHasInsulinValues : Action
        data object IncrementUsedCount : Action
    }

    /**
     * Emitted into a shared flow with no replay and one extra buffer slot, so collectors that
     * subscribe later never see earlier effects.
     */
    sealed interface ExternalEffect {
        data class BolusCalculatorInput(
            val input: PreProcessedBolusCalculatorInput
        ) : ExternalEffect

        data object GeneralErrorDialog : ExternalEffect

        data object BolusCalculatorSettingsUpdated : ExternalEffect
    }

    /**
     * Warnings are data classes, so a freshly built CarbsMissing(Initiator.Save) equals one stored
     * earlier, which the showedWarnings lookup relies on.
     */
    sealed class Warning {
        data class CarbsMissing(val initiator: Initiator) : Warning()
    }

    /**
     * Single source of truth for the screen; it is reassigned from dispatch callers and from io
     * coroutines alike.
     */
    internal var currentState = State()
    private val _state = MutableStateFlow(currentState)
    private val _externalEffects = MutableSharedFlow<ExternalEffect>(extraBufferCapacity = 1)
    private val _currentState = MutableLiveData<State>()
    override val state: StateFlow<State> = _state
    override val externalEffects: Flow<ExternalEffect> = _externalEffects.asSharedFlow()

    /**
     * Remembers warnings already raised, so the carbs-missing warning interrupts at most one save
     * per view model instance.
     */
    private val showedWarnings = mutableSetOf<Warning>()

    /**
     * Shared by syncHistory and createBCInput; each cancels the previous job first, so a newer
     * request replaces an older one still in flight.
     */
    private var syncHistoryJob: Job? = null

    /**
     * Limits the used-count increment to once per view model instance, however often
     * IncrementUsedCount is dispatched.
     */
    private var usedBolusCalculator = false

    // The trial ends after the calculator has been used five times
    private fun hasBolusCalculatorTrialExpired(): Boolean {
        // Example: a stored count of 4 gives false and 5 gives true; the result only matters when
        // the feature is enabled and the user is not Pro.
        return userPreferences.getValue<Int>(UserPreferenceKey.BOLUS_CALCULATOR_USED_COUNT) >= 5
    }

    init {
        // The first state reflects the preferences at construction; isBlocked keeps its default
        // until RefreshFeatureAvailability is dispatched.
        refreshFeatureAvailability()
    }

    private fun refreshFeatureAvailability() {
        // The overlay needs all three conditions together: the feature is enabled, the user is not
        // Pro and the trial has expired.
        currentState = currentState.copy(
            isFeatureEnabled = isBCV3FeatureEnabled(),
            showProOverlay = isBCV3FeatureEnabled() &&
                !proStore.isPro &&
                hasBolusCalculatorTrialExpired(),
        )
        updateViews()
    }

    private fun containsCarbsMissingDialog() =
        showedWarnings.contains(Warning.CarbsMissing(Initiator.Save))

    /**
     * True when meal insulin is above zero and carbs are absent or zero grams; e.g. 2 units with
     * no carbs gives true, while 2 units with 30 g gives false.
     */
    private fun logEntryHasFoodInsulinButMissingCarbs(entry: ReadonlyEntry) =
        (entry.bolusFood?.value?.toFloat() ?: 0f) > 0f &&
            (entry.carbs?.value?.let { it.toGrams().value.toFloat() } ?: 0f) == 0f

    /**
     * Entry values are wrapped in the same amount types as the result, so equality compares like
     * with like; an empty entry field becomes null on its side of the comparison.
     */
    private fun getResultValueDifference(entry: ReadonlyEntry): RecommendationDifference {
        when (val result = lastResult) {
            is BolusCalculatorResult.BolusAdvice -> {
                // A bolus advice matches only when both the usable meal and the usable correction
                // bolus equal the entry's values; one mismatch makes it differ.
                if (result.getUsableMealBolus() == entry.bolusFood?.value?.toFloat()?.let {
                        SignedInsulinAmount(
                            it
                        )
                    } &&
                    result.getUsableCorrectionBolus() == entry.bolusCorrection?.value?.toFloat()?.let {
                        SignedInsulinAmount(it)
                    }
                ) {
                    return RecommendationDifference.ResultMatchesSelection
                }
                return RecommendationDifference.ResultDiffersSelection
            }

            is BolusCalculatorResult.CarbSuggestion -> {
                // The entry's carbs are converted to grams before wrapping, so an entry stored in
                // another unit still compares against the suggestion in grams.
                if (result.carbSuggestion == entry.carbs?.value?.toGrams()?.let {
                        Carbs(
                            it.value
                        )
                    }
                ) {
                    return RecommendationDifference.ResultMatchesSelection
                }
                return RecommendationDifference.ResultDiffersSelection
            }

            else -> return RecommendationDifference.NoResult
        }
    }

    /**
     * The exception time is kept only while it plus 9 hours is still in the future; otherwise now
     * is used. So the result is never null and is the later of that time and historySyncResetTime.
     * Example: corruption 3 h ago and a sync reset 1 h ago yield the time 1 h ago.
     */
    private fun bolusAdviceResetTime(
        exception: CorruptedEntryException,
        historySyncResetTime: Instant?
    ): Instant? {
        val currentTime = CurrentTime.nowInstant
        val exceptionDateTime = exception.dateTime
            ?.takeIf { it.plus(Duration.ofHours(ACTING_TIME_MAX_HOURS)) > currentTime }
            ?: currentTime

        return listOfNotNull(exceptionDateTime, historySyncResetTime).maxOrNull()
    }

    /**
     * userWasAskedToClear defaults to true, so a first storage failure clears and retries; the
     * retry passes false, which bounds the recursion to one retry.
     */
    private suspend fun createAndSendInput(
        entry: ReadonlyEntry,
        result: HistorySyncResult?,
        userWasAskedToClear: Boolean = true,
        bolusAdviceResetTime: Instant? = null
    ) {
        // Only the two storage exceptions below are caught; any other exception propagates to the
        // calling coroutine.
        try {
            val preProcessedInput = createPreProcessedInput(
                entry = entry,
                result = result,
                bolusAdviceResetTime = bolusAdviceResetTime
            )

            _externalEffects.emit(ExternalEffect.BolusCalculatorInput(preProcessedInput))
        } catch (exception: IntegralVersionedStoreException) {
            clearIVSandRetry(
                entry = entry,
                result = result,
                userWasAskedToClear = userWasAskedToClear,
                exception = exception,
            )
        } catch (exception: InvalidClassException) {
            clearIVSandRetry(
                entry = entry,
                result = result,
                userWasAskedToClear = userWasAskedToClear,
                exception = exception,
            )
        }
    }

    /**
     * Decides between one clear-and-retry and giving up with an error dialog, based on whether a
     * retry already happened.
     */
    private suspend fun clearIVSandRetry(
        entry: ReadonlyEntry,
        result: HistorySyncResult?,
        userWasAskedToClear: Boolean = true,
        exception: Exception,
    ) {
        if (userWasAskedToClear) {
            Track.IntegralVersionedStorage.storageCleared(exception)
            // After the store is cleared, the reset time passed in is not reused; it is looked up
            // again from the history repository over the last 9 hours.
            bolusCalculatorSettingsRepo.clearStorage()
            val lookBackBy = CurrentTime.nowZonedDateTime.toOffsetDateTime().minusHours(ACTING_TIME_MAX_HOURS)
            val mostRecentResetTime =
                historySyncRepository.getMostRecentBolusAdviceResetTime(lookBackBy)?.toInstant()
            createAndSendInput(entry, result, false, mostRecentResetTime)
        } else {
            Track.IntegralVersionedStorage.storageClearedFailed(exception)
            // tryEmit does not suspend; if the single buffer slot is full, the dialog effect is
            // dropped.
            _externalEffects.tryEmit(ExternalEffect.GeneralErrorDialog)
        }
    }

    /**
     * Builds the input in order: current record, current settings, historic records and then the
     * settings valid for those records. Every part is wrapped in CrcVerifiable.
     */
    private suspend fun createPreProcessedInput(
        entry: ReadonlyEntry,
        result: HistorySyncResult?,
        bolusAdviceResetTime: Instant?,
    ): PreProcessedBolusCalculatorInput {
        val entryInputRecord = BolusCalculatorInputRecordConverter.toCurrentInputRecord(entry)

        val currentSettings = loadCurrentSettingsAsync()

        val entryHistoricData = try {
            // Looks back 60 minutes plus 9 hours before the entry's time; e.g. an entry at 12:00
            // loads records from 02:00. The upper bound Instant.MAX also includes records after
            // the entry.
            val lookBackTime = entryInputRecord.zonedDateTime.toInstant()
                .minus(Duration.ofMinutes(LAG_TIME_MINS_MAX.toLong()))
                .minus(Duration.ofHours(ACTING_TIME_MAX_HOURS))

            loadHistoricLogEntriesAsync(entry, lookBackTime, Instant.MAX) to
                bolusAdviceResetTime
        } catch (corruptedEntryException: CorruptedEntryException) {
            // A corrupted record drops all history, and the reset time moves to the corruption
            // time or now, whichever bolusAdviceResetTime picks.
            listOf<Pair<Instant, BolusCalculatorInputRecord>>() to
                bolusAdviceResetTime(corruptedEntryException, bolusAdviceResetTime)
        }

        val (historicEntries, newBolusAdviceResetTime) = entryHistoricData

        val historicSettings = loadHistoricSettingsAsync(historicEntries)

        return PreProcessedBolusCalculatorInput(
            currentRecordCrc = CrcVerifiable(entryInputRecord),
            historicRecordsCrc = historicEntries.map { CrcVerifiable(it.second) },
            currentSettingsCrc = CrcVerifiable(currentSettings),
            historicSettingsCrc = historicSettings,
            historySyncResult = result,
            bolusAdviceReset = BolusAdviceReset(newBolusAdviceResetTime, userStore.privateId)
        )
    }

    private suspend fun loadCurrentSettingsAsync() = with(bolusCalculatorSettingsRepo) {
        current()
    }

    /**
     * Filters out the entry being edited by id, so it never counts as its own history. Each record
     * is paired with its stored calculation time, falling back to the entry's own date-time.
     */
    private suspend fun loadHistoricLogEntriesAsync(
        entry: ReadonlyEntry,
        from: Instant,
        to: Instant
    ): List<Pair<Instant, BolusCalculatorInputRecord>> = bolusCalculatorInputDataRepo.loadHistoricRecords(from, to)
        .filterNot { it.id == entry.id }
        .map {
            val dateOfCalculation = it.bolusCalculatorOutputExtension?.dateOfCalculation
                ?: it.dateTime.value.toInstant()
            dateOfCalculation to BolusCalculatorInputRecordConverter.toHistoricInputRecord(it)
        }

    /**
     * Records with no settings valid at their calculation time get no entry. Two records with the
     * same time overwrite each other, and the later one wins.
     */
    private suspend fun loadHistoricSettingsAsync(
        entryHistoricData: List<Pair<Instant, BolusCalculatorInputRecord>>,
    ): CrcVerifiableHistoricSettings {
        // Settings valid at each calculation time, keyed by the time of the record they belong to
        val historicSettings =
            LinkedHashMap<Instant, CrcVerifiable<BolusCalculatorSettings.StoredBolusCalculatorSettings>>()
        for ((dateOfCalculation, record) in entryHistoricData) {
            bolusCalculatorSettingsRepo.validAt(dateOfCalculation)?.let { settings ->
                historicSettings[record.zonedDateTime.toInstant()] = CrcVerifiable(settings.value)
            }
        }

        // Keys are re-expressed in UTC before being added, in the map's insertion order.
        return CrcVerifiableHistoricSettings().apply {
            for (instant in historicSettings.keys) {
                addSettings(
                    instant.atZone(ZoneId.of("UTC")),
                    historicSettings[instant]!!
                )
            }
        }
    }

    /**
     * Returns as soon as any launched work has started, without waiting for it to finish.
     */
    override fun dispatch(action: Action) {
        when (action) {
            is Action.CreateBolusCalculatorInput -> {
                createBCInput(action)
            }

            is Action.SyncHistory -> syncHistory(action.readonlyEntry)
            is Action.LogEntryChanged -> logEntryChanged(action.readonlyEntry)
            is Action.SaveBolusCalculatorSettings -> saveBolusCalculatorSettings(action.settings)
            is Action.StoreResultToLogEntry -> storeResultToLogEntry(action.editableEntry, action.result)
            is Action.RefreshFeatureAvailability -> {
                refreshFeatureAvailability()
                // Runs after the synchronous refresh and updates isBlocked later, from its own
                // coroutine.
                refreshBlockedState()
            }
            is Action.IncrementUsedCount -> onIncrementUsedCount()
            is Action.SyncFailedDisplayed -> {
                currentState = currentState.copy(showSyncFailed = false)
                updateViews()
            }
            is Action.CancelSyncHistory -> {
                syncHistoryJob?.cancel()
                // Clears the spinner here, because a cancelled sync job stops at ensureActive and
                // never clears it itself.
                toggleHistoryLoading(false)
            }
            is Action.SaveLogEntryRequested -> saveLogEntryRequested(action.request)
            is Action.UserHasInsulinValues -> {
                currentState = currentState.copy(
                    viewVisible = false,
                )
                updateViews()
            }
        }
    }

    /**
     * The first save of an entry with meal insulin but no carbs is stopped with a warning and
     * saveLogEntry false. Any later save request goes through with the recommendation comparison
     * attached.
     */
    private fun saveLogEntryRequested(
        request: SaveLogEntryRequest
    ) {
        val entry = request.readonlyEntry
        currentState =
            if (isBCV3FeatureEnabled() && !containsCarbsMissingDialog() && logEntryHasFoodInsulinButMissingCarbs(
                    entry
                )
            ) {
                // Recorded before the state is emitted, so the next request skips the warning even
                // if the user changes nothing.
                showedWarnings.add(Warning.CarbsMissing(Initiator.Save))
                currentState.copy(
                    saveLogEntry = false,
                    warning = Warning.CarbsMissing(Initiator.Save)
                )
            } else {
                currentState.copy(
                    warning = null,
                    saveLogEntry = true,
                    recommendationDifference = getResultValueDifference(entry)
                )
            }

        updateViews()
    }

    private fun refreshBlockedState() {
        viewModelScope.launch(dispatcherProvider.io) {
            // The result is copied onto the state at completion, not onto a snapshot taken at
            // launch.
            val now = CurrentTime.nowInstant
            // Without settings valid now, the calculator is reported as not blocked and the guard
            // is not asked.
            val settings = bolusCalculatorSettingsRepo.validAt(now)?.value

            if (settings == null) {
                currentState = currentState.copy(isBlocked = false)
                updateViews()
                return@launch
            }

            val blocked = bolusCalculationGuard.shouldBlock(false)
            currentState = currentState.copy(isBlocked = blocked)
            updateViews()
        }
    }

    /**
     * Persists the computed result to the log entry.
     */
    private fun storeResultToLogEntry(
        entry: EditableEntry,
        result: BolusCalculatorResult
    ) {
        // Kept in both the state and the private field, so a later save can compare the entry
        // against it.
        currentState = currentState.copy(lastResult = result)
        lastResult = result
        // Meal and correction values are filled only for BolusAdvice and the carb value only for
        // CarbSuggestion, with null otherwise; agent id, the current time and the version name are
        // always set.
        val extension = BolusCalculatorOutputExtension(
            (result as? BolusCalculatorResult.BolusAdvice)?.recommendedMealBolus?.value?.toDouble(),
            (result as? BolusCalculatorResult.BolusAdvice)?.recommendedCorrectionBolus?.value?.toDouble(),
            (result as? BolusCalculatorResult.CarbSuggestion)?.carbSuggestion?.value?.toDouble(),
            result.correctionMealIncrease?.toDouble(),
            result.correctionDeltaBloodGlucose?.value?.toDouble(),
            result.currentlyAllowedBloodGlucose?.value?.toDouble(),
            result.currentDeltaBG?.value?.toDouble(),
            result.maxAllowedBG?.value?.toDouble(),
            result.currentTarget?.value?.toDouble(),
            agentIdProvider.agentId,
            CurrentTime.nowInstant,
            ProductIdentification.versionName
        )
        // Only assigns the extension to the editable entry; nothing here writes it to a
        // repository.
        entry.bolusCalculatorOutputExtension = extension
    }

    private suspend fun sync() = historySync.syncAll()

    private fun toggleHistoryLoading(isLoading: Boolean) {
        currentState = currentState.copy(isSyncingHistory = isLoading)
        updateViews()
    }

    /**
     * Shows the spinner, syncs, and only then either reports failure or builds and sends input.
     */
    private fun syncHistory(readonlyEntry: ReadonlyEntry) {
        syncHistoryJob?.cancel()
        syncHistoryJob = viewModelScope.launch(dispatcherProvider.io) {
            toggleHistoryLoading(true)
            val result = sync()
            // A job cancelled during the sync stops here, so it neither clears the spinner nor
            // sends stale input.
            ensureActive()
            toggleHistoryLoading(false)
            updateCurrentSyncState(result, readonlyEntry)
        }
    }

    /**
     * If any merge result is a FailureBolusMergeResult, the failure flag is shown and no input is
     * sent. A null result from createBCInput goes straight to building input.
     */
    private suspend fun updateCurrentSyncState(
        result: HistorySyncResult?,
        readonlyEntry: ReadonlyEntry,
    ) {
        if (result?.mergeResults?.any { it is FailureBolusMergeResult } == true) {
            currentState = currentState.copy(showSyncFailed = true)
            updateViews()
        } else {
            val now = CurrentTime.nowZonedDateTime.toOffsetDateTime()
            // Resets are searched only within the 9-hour acting window before now.
            val lookBackBy = now.minusHours(ACTING_TIME_MAX_HOURS)

            val mostRecentResetTime =
                historySyncRepository.getMostRecentBolusAdviceResetTime(lookBackBy)?.toInstant()

            createAndSendInput(
                result = result,
                entry = readonlyEntry,
                bolusAdviceResetTime = mostRecentResetTime
            )
        }
    }

    /**
     * Builds input without syncing by passing a null result; it shares the job slot, so it cancels
     * a sync still in progress.
     */
    private fun createBCInput(action: Action.CreateBolusCalculatorInput) {
        syncHistoryJob?.cancel()

        syncHistoryJob = viewModelScope.launch(dispatcherProvider.io) {
            updateCurrentSyncState(null, action.readonlyEntry)
        }
    }

    private fun logEntryChanged(entry: ReadonlyEntry) {
        // Visible only while no bolus field is verified and the feature is enabled. A verified pen
        // basal hides the view only if the pen injection was manually changed.
        currentState = currentState.copy(
            viewVisible = entry.bolusCorrection?.isVerified != true
                && entry.bolusFood?.isVerified != true
                && entry.bolusPen?.isVerified != true
                && (!entry.isManuallyChangedPenInjection || entry.penBasalInjection?.isVerified != true)
                && isBCV3FeatureEnabled()
        )
        updateViews()
    }

    private fun saveBolusCalculatorSettings(
        settings: BolusCalculatorSettings.StoredBolusCalculatorSettings,
    ) {
        // The settings-updated effect is emitted only after save returns, so collectors see the
        // settings already saved.
        viewModelScope.launch(dispatcherProvider.io) {
            bolusCalculatorSettingsRepo.save(settings)
            _externalEffects.emit(ExternalEffect.BolusCalculatorSettingsUpdated)
        }
    }

    private fun onIncrementUsedCount() {
        if (!usedBolusCalculator) {
            // Read-modify-write of the stored count; e.g. 4 becomes 5, which makes the trial
            // expired at the next feature refresh.
            userPreferences.apply {
                setValue(
                    UserPreferenceKey.BOLUS_CALCULATOR_USED_COUNT,
                    getValue<Int>(UserPreferenceKey.BOLUS_CALCULATOR_USED_COUNT) + 1
                )
            }.also {
                usedBolusCalculator = true
            }
            // Triggers a sync of user preferences so the new count goes beyond local storage.
            syncCoordinator.sync(UserPrefsSyncSubject::class.java)
        }
    }

    /**
     * Both the usage check and the user preference must be true.
     */
    fun isBCV3FeatureEnabled() = bolusCalculatorUsage.isAllowed()
        && userPreferences.getValue<Boolean>(UserPreferenceKey.BOLUS_CALCULATOR_ENABLED)

    private fun updateViews() {
        // The snapshot is taken before launching, so later changes to currentState do not alter
        // what this call emits.
        val stateUpdate = currentState
        viewModelScope.launch {
            // MutableStateFlow ignores a value equal to its current one, so an unchanged state
            // reaches StateFlow collectors only once.
            _state.emit(stateUpdate)
            _currentState.value = stateUpdate
        }
        // Clearing the warning after the snapshot delivers it in exactly one emitted state and
        // keeps it out of later ones.
        if (currentState.warning != null) {
            currentState = currentState.copy(warning = null)
        }
    }

    companion object {
        /**
         * Hours of the look-back window used for reset times and historic records;
         * LAG_TIME_MINS_MAX adds 60 minutes to the historic-record look-back only.
         */
        const val ACTING_TIME_MAX_HOURS = 9L
        const val LAG_TIME_MINS_MAX = 60
    }

    /**
     * Exposes the same snapshots as the state flow to LiveData observers.
     */
    val stateLiveData: LiveData<State> = _currentState
}
