/*
 * Backs a Health Connect steps test screen with a state store: flows from the device store, the
 * step repository and the enabled-feature provider are mapped into actions, and reducers turn
 * those actions into a new State. Reducers for linking, importing and clearing leave State as it
 * is and do their work in effects, so their results come back only through the observed flows or a
 * follow-up action. The linked flag takes two steps: LoadLinkingState queries the device store in
 * an effect, which dispatches LinkingStateChanged, whose reducer writes the flag.
 */
package com.meldalio.logbook.feature.healthconnect.testsection.ui

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.sensormeasurement.steps.StepMeasurement
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo
import com.meldalio.logbook.feature.healthconnect.device.getHealthConnectDeviceFlow
import com.meldalio.logbook.feature.healthconnect.device.hasHealthConnectDevice
import com.meldalio.logbook.feature.healthconnect.sync.ClearHealthConnectStepsUseCase
import com.meldalio.logbook.feature.healthconnect.testsection.ImportHealthConnectStepsUseCase
import com.meldalio.logbook.feature.healthconnect.testsection.ui.adapter.HealthConnectTestSectionStepsItem
import com.meldalio.time.core.CurrentTime
import com.quanoto.rmf.dawn.time.TimeRange
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HealthConnectTestSectionViewModel(
    private val stepRepo: StepRepo,
    private val importHealthConnectSteps: ImportHealthConnectStepsUseCase,
    private val deviceStore: DeviceStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val clearDawnStepRecords: ClearHealthConnectStepsUseCase,
    viewModelScope: ViewModelScope,
    destinationArgsProvider: DestinationArgsProvider<HealthConnectTestSectionFragment.Args>
) : StoreViewModel<HealthConnectTestSectionViewModel.Action, HealthConnectTestSectionViewModel.State> {


    /**
     * Read once at construction; the link and unlink callbacks it carries are called later from
     * the LinkHealthConnect effect.
     */
    private val args = destinationArgsProvider.get()

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).run {
        // The effects registered by the reducers below run in this scope.
        effectScope(viewModelScope)

        // In this store the linked flag changes only through this action's effect, and it is
        // refreshed whenever LoadLinkingState is dispatched, which each device flow emission also
        // does.
        dispatchInitial(Action.LoadLinkingState)

        // The same device flow is mapped twice: here for its last sync time, and below to rerun
        // the linking check on each emission.
        val lastSyncTimeUpdates: Flow<Action.LastSyncTimeUpdated> = deviceStore.getHealthConnectDeviceFlow().map {
            Action.LastSyncTimeUpdated(it.lastSyncTime)
        }

        dispatchAll(lastSyncTimeUpdates)

        val linkingStateReloads: Flow<Action.LoadLinkingState> = deviceStore.getHealthConnectDeviceFlow().map {
            Action.LoadLinkingState
        }
        dispatchAll(linkingStateReloads)

        // CurrentTime.nowInstant is read once while the store is built, so every emission of this
        // flow uses that same cutoff, not the time of the emission.
        val stepRecordsFlow: Flow<Action.StepsLoaded> =
            stepRepo.before(CurrentTime.nowInstant).map { importedSteps ->
                Action.StepsLoaded(importedSteps)
            }
        dispatchAll(stepRecordsFlow)

        // Both flags come from one emitted set: a set holding only HEALTH_CONNECT yields enabled =
        // true and dawnImportEnabled = false.
        val enabledFeatures = enabledFeatureProvider.enabledFeatures.map {
            Action.HealthConnectFeatureEnabled(it.contains(EnabledFeature.HEALTH_CONNECT), it.contains(EnabledFeature.DAWN_DATA_SOURCE))
        }
        dispatchAll(enabledFeatures)

        reducerFor<Action.LoadLinkingState> {
            singleEffect("loadlinkingstate") {
                val isLinked = deviceStore.hasHealthConnectDevice()
                val action = Action.LinkingStateChanged(isLinked)
                dispatch(action)
            }
            previousState
        }

        reducerFor<Action.LinkingStateChanged> {
            previousState.copy(
                healthConnectLinked = action.isLinked
            )
        }

        // Works as a toggle: the callback is chosen from the linked flag in the state at dispatch
        // time, and the state is returned unchanged, so the flag moves only once a later linking
        // check reports back.
        reducerFor<Action.LinkHealthConnect> {
            immediateEffect {
                if (previousState.healthConnectLinked) {
                    args.onUnlinkHealthConnect()
                } else {
                    args.onLinkHealthConnect()
                }
            }
            previousState
        }

        reducerFor<Action.StepsLoaded> {
            previousState.copy(
                importedStepItems = mapToStepsItem(action.importedSteps)
            )
        }

        reducerFor<Action.HealthConnectFeatureEnabled> {
            previousState.copy(
                healthConnectFeatureEnabled = action.enabled,
                dawnImportFeatureEnabled = action.dawnImportEnabled,
            )
        }

        // Returns previousState untouched; imported or cleared steps reach the list only when
        // stepRecordsFlow emits a new StepsLoaded.
        reducerFor<Action.TriggerImport> {
            singleEffect("triggersync") {
                importHealthConnectSteps()
            }
            previousState
        }

        // TimeRange.MIN_TO_MAX passes the widest range the type offers, so no time bound narrows
        // what the use case is asked to clear.
        reducerFor<Action.ClearStepRecords> {
            singleEffect("clearsteps") {
                clearDawnStepRecords(TimeRange.MIN_TO_MAX)
            }
            previousState
        }

        reducerFor<Action.LastSyncTimeUpdated> {
            // withZone makes the formatter convert the offset time into the device's zone before
            // formatting, so 12:00 at +00:00 shows as 14:00 on a device in a +02:00 zone. A null
            // time gives an empty string, and the label then has nothing after it.
            val text = action.lastSyncTime?.let {
                DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)
                    .withZone(ZoneId.systemDefault())
                    .format(it)
            } ?: ""
            previousState.copy(
                lastSyncTimeText = "\ud83d\udd50 Last Sync: $text"
            )
        }

        build()
    }

    /**
     * Copies each measurement into a list item and orders the items by start time, newest first;
     * an empty list stays empty, and items with equal start times keep their incoming order
     * because sortedByDescending is stable.
     */
    private fun mapToStepsItem(steps: List<StepMeasurement>): List<HealthConnectTestSectionStepsItem> {
        return steps.map {
            HealthConnectTestSectionStepsItem(
                it.id,
                it.numberOfSteps,
                it.startDateTime,
                it.endDateTime,
            )
        }.sortedByDescending { it.startTime }
    }

    /**
     * The defaults describe the screen before any flow has emitted: no steps, not linked, both
     * features off and no sync text.
     */
    data class State(
        val importedStepItems: List<HealthConnectTestSectionStepsItem> = emptyList(),
        val healthConnectLinked: Boolean = false,
        val healthConnectFeatureEnabled: Boolean = false,
        val dawnImportFeatureEnabled: Boolean = false,
        val lastSyncTimeText: String = "",
    )

    /**
     * LinkHealthConnect, TriggerImport and ClearStepRecords are never dispatched inside this
     * class; every other action comes from the flows wired in the store builder or from the
     * LoadLinkingState effect.
     */
    sealed interface Action {
        data object LoadLinkingState : Action
        data class LinkingStateChanged(val isLinked: Boolean) : Action
        data object LinkHealthConnect : Action
        data object TriggerImport : Action
        data class StepsLoaded(val importedSteps: List<StepMeasurement>) : Action
        data class HealthConnectFeatureEnabled(val enabled: Boolean, val dawnImportEnabled: Boolean) : Action
        data object ClearStepRecords : Action
        data class LastSyncTimeUpdated(val lastSyncTime: OffsetDateTime?) : Action
    }
}
