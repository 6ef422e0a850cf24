/*
 * Drives a screen for logging an injection given earlier. It creates one new editable log entry,
 * records whether the user changed its time, and turns UI actions into state changes and one-shot
 * effects through a store of chained reducers. Each reducer handles exactly one action type and
 * passes the state on unchanged for all others. Saving runs in stages: a one-time warning when a
 * meal bolus has no carbs, then a time check against the moment the screen opened, then a save
 * effect. That effect dispatches OnLogEntrySaved, which hides the progress dialog and emits the
 * saved entry.
 */
package com.meldalio.logbook.feature.boluscalculator.previousinjections

import com.meldalio.android.track.Track
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.datatype.number.toIntCentis
import com.meldalio.logbook.common.boluscalculator.tracking.Track as BolusCalculatorTrack
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo
import com.meldalio.logbook.common.logentry.core.dawn.asEditableEntry
import com.meldalio.logbook.common.measurement.carbs.CarbsUnit
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.time.DateTimeFormatProvider
import com.meldalio.logbook.common.time.LocalDateFormatter
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import java.util.UUID

class PreviousInjectionViewModel(
    val dateTimeFormatProvider: DateTimeFormatProvider,
    val zonedDateTimeFormatter: ZonedDateTimeFormatter,
    val localDateFormatter: LocalDateFormatter,
    val localisedSourceType: LocalisedSourceType,
    private val readonlyEntryRepo: ReadonlyEntryRepo,
    val resourceProvider: ResourceProvider,
    private val syncCoordinator: SyncCoordinator,
    val userPreferences: UserPreferences,
    private val viewModelScope: ViewModelScope,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : ExternalEffectStoreViewModel<PreviousInjectionViewModel.Action, PreviousInjectionViewModel.State, PreviousInjectionViewModel.ExternalEffect> {
    /**
     * Built once per view model from a random UUID and the current time, so each screen instance
     * edits its own new entry. This same object is checked, saved and emitted in SavedEntry.
     */
    val editableEntry = LogEntry(
        UUID.randomUUID().toString(),
        CurrentTime.getNowZonedDateTime(),
        CurrentTime.getNowInstant(),
    ).asEditableEntry(enabledFeatureProvider = enabledFeatureProvider)
    /**
     * Snapshot of the entry's starting time. The Save reducer compares the edited time against it,
     * so it must be read here, before any edit can change the entry.
     */
    private val initialCreationTime = editableEntry.dateTime.value.toInstant()
    /**
     * Set only by TimeUpdated and never reset. Until it is true, Save always ends in the time
     * error.
     */
    private var isTimeSetManually = false

    interface Action {
        data object Close : Action
        data object Save : Action
        data object RequestDismiss : Action
        data object OnLogEntrySaved : Action
        data object UpdateSaveButton : Action
        data object TimeUpdated : Action
    }

    /**
     * wasCarbsMissingDialogShown limits the carbs warning to once per screen, so a second Save
     * with carbs still missing goes on to the time check.
     */
    data class State(
        val isSaveButtonEnabled: Boolean = false,
        val isProgressDialogVisible: Boolean = false,
        val isTimeErrorVisible: Boolean = false,
        val wasCarbsMissingDialogShown: Boolean = false,
    )

    /**
     * On RequestDismiss, Dismiss and Cancel tell a non-empty entry from an empty one. SavedEntry
     * carries the entry that was stored.
     */
    sealed interface ExternalEffect {
        data object Cancel : ExternalEffect
        data object Dismiss : ExternalEffect
        data class SavedEntry(val entry: EditableEntry) : ExternalEffect
        data object ShowCarbsMissingWarning : ExternalEffect
    }

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).run {
            // Effects started by the reducers, such as the save, run in the view model's scope.
            effectScope(viewModelScope)

            // After an edit, this recomputes whether saving is allowed and hides any earlier time
            // error.
            reducer {
                if (action is Action.UpdateSaveButton) {
                    with(fork(action, previousState)) {
                        previousState.copy(
                            isSaveButtonEnabled = isSaveButtonEnabled(editableEntry),
                            isTimeErrorVisible = false,
                        )
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.TimeUpdated) {
                    with(fork(action, previousState)) {
                        isTimeSetManually = true
                        previousState.copy(isTimeErrorVisible = false)
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.Save) {
                    with(fork(action, previousState)) {
                        when {
                            // Example: meal bolus of 2 units, carbs null, warning not yet shown.
                            // The warning effect fires and this Save stops here; pressing Save
                            // again skips this branch.
                            !previousState.wasCarbsMissingDialogShown && hasMealBolus(editableEntry) && !hasMealCarbs(
                                editableEntry
                            )
                            -> {
                                externalEffect(ExternalEffect.ShowCarbsMissingWarning)
                                previousState.copy(wasCarbsMissingDialogShown = true)
                            }

                            // Only an entry whose time was set manually to before the screen was opened may be saved
                            isTimeSetManually.not() ||
                                    editableEntry.dateTime.value
                                        .toInstant() >= initialCreationTime
                                -> {
                                // Saving stays blocked while the error shows; the next
                                // UpdateSaveButton or TimeUpdated hides it again.
                                previousState.copy(isTimeErrorVisible = true)
                            }

                            else -> {
                                // The named effect saves, tracks and syncs in that order. It then
                                // dispatches OnLogEntrySaved, so the follow-up runs back through
                                // the reducers.
                                singleEffect("effect_save_entry") {
                                    readonlyEntryRepo.save(editableEntry)
                                    BolusCalculatorTrack.previousInjectionsSaved()
                                    syncCoordinator.sync(LogEntrySyncSubject::class.java)
                                    dispatch(Action.OnLogEntrySaved)
                                }
                                // The progress dialog stays visible until the OnLogEntrySaved
                                // reducer clears it.
                                previousState.copy(isProgressDialogVisible = true)
                            }
                        }
                    }
                } else {
                    previousState
                }
            }

            // Records the save in tracking, hands the same entry to the screen and hides the
            // progress dialog.
            reducer {
                if (action is Action.OnLogEntrySaved) {
                    with(fork(action, previousState)) {
                        Track.Entry.saveLogEntry(editableEntry, null)
                        externalEffect(ExternalEffect.SavedEntry(editableEntry))
                        previousState.copy(isProgressDialogVisible = false)
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.RequestDismiss) {
                    with(fork(action, previousState)) {
                        // Lets the screen tell whether the user typed anything before leaving.
                        if (!editableEntry.isEmpty) {
                            externalEffect(ExternalEffect.Dismiss)
                        } else {
                            externalEffect(ExternalEffect.Cancel)
                        }
                        previousState
                    }
                } else {
                    previousState
                }
            }
            // Unlike RequestDismiss, Close always gives Cancel, whatever the entry holds.
            reducer {
                if (action is Action.Close) {
                    with(fork(action, previousState)) {
                        externalEffect(ExternalEffect.Cancel)
                        previousState
                    }
                } else {
                    previousState
                }
            }
            build()
        }

    /**
     * A null bolus counts as 0. Example: 1.5 units gives 150 centis, so this returns true.
     */
    private fun hasCorrectionBolus(entry: EditableEntry): Boolean =
        (entry.bolusCorrection?.value?.toIntCentis() ?: 0) > 0

    /**
     * Same check as the correction bolus, applied to the meal bolus; this one also feeds the carbs
     * warning in Save.
     */
    private fun hasMealBolus(entry: EditableEntry): Boolean =
        (entry.bolusFood?.value?.toIntCentis() ?: 0) > 0

    /**
     * Carbs are converted to grams before comparing, so any stored unit works; null or 0 g returns
     * false.
     */
    private fun hasMealCarbs(entry: EditableEntry): Boolean =
        (entry.carbs?.value?.to(CarbsUnit.Grams)?.toFloat() ?: 0F) > 0F

    /**
     * Example: a correction of 1 unit, no meal bolus and a valid entry gives true. With both
     * boluses null it gives false, even if the entry is valid.
     */
    private fun isSaveButtonEnabled(entry: EditableEntry): Boolean {
        return (hasCorrectionBolus(entry) || hasMealBolus(entry)) && entry.isValid
    }

    companion object {
        private const val TAG = "PreviousInjectionViewModel"
    }
}
