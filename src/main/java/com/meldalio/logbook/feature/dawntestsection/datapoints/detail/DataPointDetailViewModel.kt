/*
 * Drives the data point detail screen. While the state is collected, it observes one data point
 * from Dawn by the id in the navigation args and feeds each emission back as DataPointUpdated, or
 * as an integrity diagnostic when observation fails that way. Every reducer receives each action
 * and returns the previous state untouched unless the action is its own type. State derives
 * per-page display data from the current record, and the edit, delete and conflict reducers read
 * those pages or the record before writing. Writes run as keyed effects: deletes and updates share
 * one key, conflict resolutions another. Failures come back as actions that become one-shot
 * external effects for the UI.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail

import com.meldalio.dawn.integrity.DawnIntegrityException
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.statistics.StatisticsCalculator
import com.meldalio.logbook.feature.dawntestsection.R
import com.meldalio.logbook.feature.dawntestsection.formatIcon
import com.meldalio.logbook.feature.dawntestsection.formatIconColor
import com.meldalio.logbook.feature.dawntestsection.formatName
import com.meldalio.logbook.feature.dawntestsection.testSectionComponentPath
import com.meldalio.monitoring.log.Log
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.QueryItem.Invalid.Conflict
import com.quanoto.rmf.dawn.QueryItem.Invalid.Unknown
import com.quanoto.rmf.dawn.QueryItem.Valid.Integral
import com.quanoto.rmf.dawn.createUpdate
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.persistence.conflictresolving.ManualConflictResolution
import com.quanoto.rmf.dawn.persistence.conflictresolving.ManualConflictResolution.ResolutionStrategy
import com.quanoto.rmf.dawn.update
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import com.quanoto.rmf.dawn.ClientChanges as ChangeSource
import com.quanoto.rmf.dawn.QueryItem as DawnDataPointRecord
import com.quanoto.rmf.dawn.QueryItem.Valid as SourceHolder
import com.quanoto.rmf.dawn.serialization.Registry as EncodingRegistry

/**
 * Builds a three-line text from the exception, for example "DAWN Integrity Error", then
 * "errorType: " with the corruption stage name, then "dataPointID: " with the id.
 */
fun DawnIntegrityException.toDiagnostic(): String =
    "DAWN Integrity Error\n" +
            "errorType: ${corruptionStage.name}\n" +
            "dataPointID: $dataPointId"

@Suppress("TooManyFunctions")
class DataPointDetailViewModel(
    private val dawn: Dawn,
    private val destinationArgsProvider: DestinationArgsProvider<DataPointDetailBottomSheetDialogFragment.Args>,
    private val statisticsCalculator: StatisticsCalculator,
    val registry: EncodingRegistry,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<DataPointDetailViewModel.Action, DataPointDetailViewModel.State, DataPointDetailViewModel.ExternalEffect> {

    /**
     * Reads the provider on every access rather than caching, so each use sees whatever args it
     * currently returns.
     */
    val args
        get() = destinationArgsProvider.get()

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).apply {
            // Effects launched by the reducers below run in the view model's scope.
            effectScope(viewModelScope)
            // Integrity failures of the observed data point are reported as a diagnostic, anything else is rethrown.
            launchWhileStateCollecting { store ->
                dawn.observe(args.id)
                    .catch {
                        if (it is DawnIntegrityException) {
                            // After catch handles an error the flow completes, so no further
                            // DataPointUpdated actions arrive once an integrity error has been
                            // reported.
                            store.dispatch(Action.IntegrityErrorDetected(it.toDiagnostic()))
                        } else {
                            throw it
                        }
                    }
                    .map { Action.DataPointUpdated(it) }
                    .collect { store.dispatch(it) }
            }
            reducer {
                if (action is Action.DataPointUpdated) {
                    val scope = fork(action, previousState)
                    // A null record means the data point no longer exists. The screen is told it
                    // was deleted, while the state still takes the null record and stops loading,
                    // which leaves pages empty.
                    if (scope.action.queryItem == null) {
                        scope.immediateEffect {
                            args.onDataPointDeleted()
                        }
                    }
                    scope.previousState.copy(
                        queryItem = scope.action.queryItem,
                        loading = false,
                    )
                } else {
                    previousState
                }
            }
            reducer {
                // Keeps the last known record and only adds the diagnostic text, ending the
                // loading state.
                if (action is Action.IntegrityErrorDetected) {
                    val scope = fork(action, previousState)
                    scope.previousState.copy(
                        loading = false,
                        integrityDiagnostic = scope.action.diagnostic,
                    )
                } else {
                    previousState
                }
            }
            reducer {
                // Deletes the point by the id from args, then recalculates statistics for
                // args.date, then reports the deletion. Recalculating after the delete lets the
                // day's statistics exclude the removed point.
                if (action is Action.DeleteDataPointById) {
                    val scope = fork(action, previousState)
                    scope.singleEffect("effect_update_or_delete") {
                        dawn.deleteById(testSectionComponentPath, listOf(args.id))
                        statisticsCalculator.recalculateDay(args.date)
                        args.onDataPointDeleted()
                    }
                    scope.previousState
                } else {
                    previousState
                }
            }
            reducer {
                // Same sequence as deleting by id, but removes whatever points carry the given
                // source reference.
                if (action is Action.DeleteDataPointBySource) {
                    val scope = fork(action, previousState)
                    val source = scope.action.source
                    scope.singleEffect("effect_update_or_delete") {
                        dawn.deleteBySource(testSectionComponentPath, listOf(source))
                        statisticsCalculator.recalculateDay(args.date)
                        args.onDataPointDeleted()
                    }
                    scope.previousState
                } else {
                    previousState
                }
            }
            reducer {
                // The page must exist and be editable, which in State holds only for the client
                // page of a valid record. A missing page or data point throws. Example: with end
                // 10:00 a new start of 10:30 triggers NotifyStartMustBeBeforeEnd, while 10:00
                // itself passes because isAfter is false. An unchanged start writes nothing.
                if (action is Action.UpdateStartDate) {
                    val scope = fork(action, previousState)
                    val state = scope.previousState.pages[scope.action.page]
                        ?: error("cannot update on non-existing page")
                    check(state.editingEnabled) { "cannot update on non-editable page" }
                    val dataPoint = state.dataPoint ?: error("cannot update on non-existing data point")
                    val newStartDate = scope.action.value
                    if (newStartDate.isAfter(dataPoint.end)) {
                        scope.externalEffect(ExternalEffect.NotifyStartMustBeBeforeEnd)
                    } else if (newStartDate != dataPoint.start) {
                        scope.singleEffect("effect_update_or_delete") {
                            val newDataPoint = dataPoint.createUpdate(testSectionComponentPath, start = newStartDate)

                            // Any exception from the update is logged and turned into
                            // UpdateDataPointFailed, and execution continues to the statistics
                            // step.
                            runCatching {
                                dawn.update(newDataPoint)
                            }.onFailure {
                                Log.e("DataPointDetailViewModel", "Update DataPoint Value", it)
                                dispatch(Action.UpdateDataPointFailed)
                            }

                            // Both the old and the new start day are recalculated, so moving a
                            // point from one day into another refreshes both days. This runs
                            // whether or not the update succeeded.
                            statisticsCalculator.recalculateDay(dataPoint.start)
                            statisticsCalculator.recalculateDay(newDataPoint.start)
                        }
                    }
                    scope.previousState
                } else {
                    previousState
                }
            }
            reducer {
                // Mirrors the start-date path with the comparison reversed. Example: start 10:00
                // and new end 09:30 triggers NotifyStartMustBeBeforeEnd. An end equal to the
                // current one writes nothing.
                if (action is Action.UpdateEndDate) {
                    val scope = fork(action, previousState)
                    val state = scope.previousState.pages[scope.action.page]
                        ?: error("cannot update on non-existing page")
                    check(state.editingEnabled) { "cannot update on non-editable page" }
                    val dataPoint = state.dataPoint ?: error("cannot update on non-existing data point")
                    val newEndDate = scope.action.value
                    if (dataPoint.start.isAfter(newEndDate)) {
                        scope.externalEffect(ExternalEffect.NotifyStartMustBeBeforeEnd)
                    } else if (newEndDate != dataPoint.end) {
                        scope.singleEffect("effect_update_or_delete") {
                            val newDataPoint = dataPoint.createUpdate(testSectionComponentPath, end = newEndDate)

                            runCatching {
                                dawn.update(newDataPoint)
                            }.onFailure {
                                Log.e("DataPointDetailViewModel", "Update DataPoint Value", it)
                                dispatch(Action.UpdateDataPointFailed)
                            }
                        }
                    }
                    scope.previousState
                } else {
                    previousState
                }
            }
            reducer {
                // Every update failure reported through this action, whatever exception caused it,
                // surfaces to the UI as NotifyDataPointOutdated.
                if (action is Action.UpdateDataPointFailed) {
                    val scope = fork(action, previousState)
                    scope.externalEffect(ExternalEffect.NotifyDataPointOutdated)
                    scope.previousState
                } else {
                    previousState
                }
            }
            reducer {
                // Applies the same page and editability checks as the date updates, but performs
                // no write itself. It hands the point's id and the type from args to the
                // navigation callback immediately.
                if (action is Action.UpdateDataPointValueJson) {
                    val scope = fork(action, previousState)
                    val state = scope.previousState.pages[scope.action.page]
                        ?: error("cannot update on non-existing page")
                    check(state.editingEnabled) { "cannot update on non-editable page" }
                    val dataPoint = state.dataPoint ?: error("cannot update on non-existing data point")
                    scope.immediateEffect {
                        args.onUpdateDataPointValue(dataPoint.id, args.type)
                    }
                    scope.previousState
                } else {
                    previousState
                }
            }
            reducer {
                // Only valid when the current record is a Conflict; otherwise it throws. The page
                // the user acted on picks the winning side, client page to TakeClient and backend
                // page to TakeBackend. The resolution is keyed by the client point's id.
                if (action is Action.ResolveConflict) {
                    val scope = fork(action, previousState)
                    val conflict = scope.previousState.queryItem as? Conflict
                        ?: error("can only resolve conflicting QueryItems")

                    val resolution: ResolutionStrategy = when (scope.action.page) {
                        DataPointDetailContentPage.CLIENT -> ResolutionStrategy.TakeClient
                        DataPointDetailContentPage.BACKEND -> ResolutionStrategy.TakeBackend
                    }

                    val resolvedConflict = ManualConflictResolution(conflict.clientDataPoint.id, resolution)
                    scope.singleEffect("effect_resolve_conflict") {
                        runCatching {
                            dawn.resolveConflict(resolvedConflict)
                        }.onFailure {
                            Log.e("DataPointDetailViewModel", "Resolve Conflict Failed", it)
                            dispatch(Action.ResolveConflictFailed)
                        }
                    }
                    scope.previousState
                } else {
                    previousState
                }
            }
            reducer {
                // Resolves the conflict by deleting it within the test-section component path
                // instead of keeping either side. It shares the conflict-resolution effect key
                // with ResolveConflict.
                if (action is Action.DeleteConflict) {
                    val scope = fork(action, previousState)
                    val conflict = scope.previousState.queryItem as? Conflict
                        ?: error("can only resolve conflicting QueryItems")

                    val resolvedConflict = ManualConflictResolution(conflict.clientDataPoint.id, ResolutionStrategy.Delete(testSectionComponentPath))
                    scope.singleEffect("effect_resolve_conflict") {
                        runCatching {
                            dawn.resolveConflict(resolvedConflict)
                        }.onFailure {
                            Log.e("DataPointDetailViewModel", "Delete Conflict Failed", it)
                            dispatch(Action.ResolveConflictFailed)
                        }
                    }
                    scope.previousState
                } else {
                    previousState
                }
            }
            reducer {
                // Failures from both resolving and deleting a conflict end up in this single
                // notification.
                if (action is Action.ResolveConflictFailed) {
                    val scope = fork(action, previousState)
                    scope.externalEffect(ExternalEffect.NotifyResolveConflictFailed)
                    scope.previousState
                } else {
                    previousState
                }
            }
        }.build()

    /**
     * The record from Dawn plus loading and diagnostic flags. Everything the pages show is derived
     * from queryItem.
     */
    data class State(
        val queryItem: DawnDataPointRecord<*>? = null,
        val loading: Boolean = true,
        val integrityDiagnostic: String? = null,
    ) {
        // Computed once when each State instance is built, so every copy with a new queryItem
        // rebuilds it. Being declared in the body, it takes no part in equals or copy.
        val pages: Map<DataPointDetailContentPage, DataPointDetailContentState> = buildMap {
            // With no record, the unsynced icon and the default colour are used.
            val dataPointIcon = queryItem?.formatIcon() ?: R.drawable.ic_datapoint_unsynced
            val iconColor = queryItem?.formatIconColor() ?: com.meldalio.resources.colors.R.color.mytwilight
            // A conflict always reports unsynced changes as its source, while valid and unknown
            // records supply their own client changes.
            val source = when (queryItem) {
                is Conflict -> ChangeSource.UNSYNCED_CHANGES
                is Unknown -> queryItem.clientChanges
                is SourceHolder -> queryItem.clientChanges
                null -> null
            }
            val sourceName = source?.formatName()

            // A valid record gives one editable client page, with integrity data only when the
            // record is Integral. A conflict gives two read-only pages that each reference the
            // other side. An unknown record gives one read-only client page. A null record gives
            // no pages, so page-based actions throw.
            when (queryItem) {
                is SourceHolder -> this[DataPointDetailContentPage.CLIENT] = DataPointDetailContentState(
                    dataPoint = queryItem.dataPoint,
                    editingEnabled = true,
                    icon = dataPointIcon,
                    iconColor = iconColor,
                    statusText = sourceName,
                    conflictReasonText = null,
                    integrity = (queryItem as? Integral)?.integralDataPoint?.integrity,
                )
                is Conflict -> {
                    val reason = queryItem.reason
                    val clientDataPoint = queryItem.clientDataPoint
                    val backendDataPoint = queryItem.backendDataPoint

                    this[DataPointDetailContentPage.CLIENT] = DataPointDetailContentState(
                        dataPoint = clientDataPoint,
                        editingEnabled = false,
                        icon = dataPointIcon,
                        iconColor = iconColor,
                        statusText = sourceName,
                        conflictReasonText = reason.toString(),
                        referenceDataPoint = backendDataPoint,
                    )

                    this[DataPointDetailContentPage.BACKEND] = DataPointDetailContentState(
                        dataPoint = backendDataPoint,
                        editingEnabled = false,
                        icon = dataPointIcon,
                        iconColor = iconColor,
                        statusText = sourceName,
                        conflictReasonText = reason.toString(),
                        referenceDataPoint = clientDataPoint,
                    )
                }
                is Unknown -> this[DataPointDetailContentPage.CLIENT] = DataPointDetailContentState(
                    dataPoint = queryItem.dataPoint,
                    editingEnabled = false,
                    icon = dataPointIcon,
                    iconColor = iconColor,
                    statusText = sourceName,
                    conflictReasonText = null,
                )
                null -> {}
            }
        }
    }

    /**
     * DataPointUpdated and IntegrityErrorDetected come from the observation, the two failure
     * actions are dispatched by effects, and the rest come from the user.
     */
    sealed interface Action {
        data class DataPointUpdated(val queryItem: DawnDataPointRecord<*>?) : Action
        data class IntegrityErrorDetected(val diagnostic: String) : Action

        data object DeleteDataPointById : Action
        data class DeleteDataPointBySource(val source: SourceReference) : Action
        data class UpdateStartDate(val page: DataPointDetailContentPage, val value: ZonedDateTime) : Action
        data class UpdateEndDate(val page: DataPointDetailContentPage, val value: ZonedDateTime) : Action
        data class UpdateDataPointValueJson(val page: DataPointDetailContentPage) : Action
        data object UpdateDataPointFailed : Action
        data class ResolveConflict(val page: DataPointDetailContentPage) : Action
        data object DeleteConflict : Action
        data object ResolveConflictFailed : Action
    }

    /**
     * One-shot notifications for the UI, emitted only by the reducers above.
     */
    sealed interface ExternalEffect {
        data object NotifyStartMustBeBeforeEnd : ExternalEffect
        data object NotifyDataPointOutdated : ExternalEffect
        data object NotifyResolveConflictFailed : ExternalEffect
    }
}
