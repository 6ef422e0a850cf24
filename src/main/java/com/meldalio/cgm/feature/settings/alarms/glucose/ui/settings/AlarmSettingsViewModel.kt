/*
 * Hosts a child EditAlarmSettingsViewModel, built from the screen args, and mirrors its state into
 * this store while adding save, back, unsaved-changes and time-block handling. The child's state
 * feeds two action streams: one carries valid settings, or null when they are invalid, and the
 * other carries converted UI state. The edit view's actions go back to the child as effects. Save,
 * dismiss and time-block editing call the callbacks in args, and back-press decides between
 * dismissing and showing the unsaved-changes dialog.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.launchEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsUiState
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsUiStateConverter
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsViewModel
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsViewModelProvider
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class AlarmSettingsViewModel(
    private val argsProvider: ComposeDestinationArgsProvider<AlarmSettingsScreen.Args>,
    private val editAlarmSettingsUiStateConverter: EditAlarmSettingsUiStateConverter,
    editAlarmSettingsViewModelProvider: EditAlarmSettingsViewModelProvider,
    viewModelScope: ViewModelScope,
) : StoreViewModel<AlarmSettingsViewModel.Action, AlarmSettingsViewModel.State> {

    /**
     * Seeded with the same args settings as the store, so the child's starting state matches the
     * initial State below.
     */
    private val editAlarmSettingsViewModel: EditAlarmSettingsViewModel =
        editAlarmSettingsViewModelProvider.provide(
            gcDisplayUnit = args.gcDisplayUnit,
            alarmSettings = args.alarmSettings,
            forceAlarmsEnabled = false,
        )

    /**
     * args is read here before its declaration further down; that works because args is a getter
     * with no backing field, while argsProvider is already set as a constructor property.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            title = args.title,
            alarmSettings = args.alarmSettings,
            gcDisplayUnit = args.gcDisplayUnit,
            timeBlock = args.timeBlock,
            showUnsavedChangesDialog = false,
            isSaveEnabled = true,
            editAlarmSettingsUiState = editAlarmSettingsUiStateConverter(
                editAlarmSettingsViewModel.state.value
            ),
        )
    ).apply {
        // Supplies the scope used by the launchEffect blocks in the reducers below.
        effectScope(viewModelScope)

        // distinctUntilChanged drops repeat values, so edits that leave the validity result
        // unchanged dispatch nothing here. The first value is still dispatched.
        dispatchAll(
            editAlarmSettingsViewModel.state
                .map { it.validAlarmSettingsOrNull }
                .distinctUntilChanged()
                .map { Action.OnAlarmSettingsUpdated(it) }
        )

        dispatchAll(
            editAlarmSettingsViewModel.state
                .map { editAlarmSettingsUiStateConverter(it) }
                .map { Action.OnEditAlarmSettingsViewStateUpdated(it) }
        )

        // The reducer leaves this store's state unchanged. The child's new state comes back
        // through the second stream above.
        reducerFor<Action.OnEditAlarmSettingsViewAction> {
            val onEditAlarmSettingsViewAction = action.action
            launchEffect {
                editAlarmSettingsViewModel.dispatch(onEditAlarmSettingsViewAction)
            }
            previousState
        }

        reducerFor<Action.OnEditAlarmSettingsViewStateUpdated> {
            previousState.copy(
                editAlarmSettingsUiState = action.state,
            )
        }

        reducerFor<Action.OnTimeBlockUpdated> {
            previousState.copy(
                timeBlock = action.timeBlock,
            )
        }

        // A null value means the child's settings are invalid. The last valid alarmSettings is
        // kept and saving is turned off. For example, after valid A and then null, the state still
        // holds A with isSaveEnabled false.
        reducerFor<Action.OnAlarmSettingsUpdated> {
            action.alarmSettings?.let { alarmSettings ->
                previousState.copy(
                    alarmSettings = alarmSettings,
                    isSaveEnabled = true,
                )
            } ?: previousState.copy(
                isSaveEnabled = false,
            )
        }

        // Passes the last valid settings and the current time block. This runs synchronously
        // inside the reducer, and the state is left unchanged.
        reducerFor<Action.OnSaveClicked> {
            args.onSaveClicked(
                previousState.alarmSettings,
                previousState.timeBlock,
            )
            previousState
        }

        // With no changes, dismissal is dispatched as a separate action. Otherwise the dialog is
        // shown. Invalid settings count as changes, so they always show the dialog.
        reducerFor<Action.OnBackPressed> {
            if (!previousState.hasUnsavedChanges) {
                launchEffect { dispatch(Action.OnDismiss) }
            }
            previousState.copy(
                showUnsavedChangesDialog = previousState.hasUnsavedChanges,
            )
        }

        reducerFor<Action.OnKeepEditing> {
            previousState.copy(
                showUnsavedChangesDialog = false,
            )
        }

        reducerFor<Action.OnDismiss> {
            args.onDismiss()
            previousState
        }

        // requireNotNull throws IllegalArgumentException when the state has no time block. The
        // result callback re-enters the store through OnTimeBlockUpdated.
        reducerFor<Action.OnEditTimeBlockClicked> {
            args.onEditTimeBlockClicked(
                requireNotNull(previousState.timeBlock),
            ) { updatedTimeBlock ->
                this@AlarmSettingsViewModel.dispatch(Action.OnTimeBlockUpdated(updatedTimeBlock))
            }
            previousState
        }
    }.build()

    /**
     * Computed property, so argsProvider.get() is called again on every access.
     */
    private val args: AlarmSettingsScreen.Args
        get() = argsProvider.get()

    /**
     * originalAlarmSettings and originalTimeBlock default to the starting values. copy() carries
     * them over unchanged, so they keep the values captured when the store was built.
     */
    data class State(
        val title: String,
        val alarmSettings: AlarmSettings,
        val gcDisplayUnit: GlucoseConcentrationUnit,
        val timeBlock: AlarmTime.TimeBlock?,
        val showUnsavedChangesDialog: Boolean,
        val isSaveEnabled: Boolean,
        val editAlarmSettingsUiState: EditAlarmSettingsUiState,
        private val originalAlarmSettings: AlarmSettings = alarmSettings,
        private val originalTimeBlock: AlarmTime.TimeBlock? = timeBlock,
    ) {
        // Invalid (unsaveable) settings also count as unsaved changes
        val hasUnsavedChanges: Boolean
            get() = alarmSettings != originalAlarmSettings
                    || timeBlock != originalTimeBlock
                    || !isSaveEnabled
    }

    sealed class Action {
        data object OnBackPressed : Action()
        data object OnKeepEditing : Action()
        data object OnDismiss : Action()
        data object OnSaveClicked : Action()
        data object OnEditTimeBlockClicked : Action()
        data class OnTimeBlockUpdated(val timeBlock: AlarmTime.TimeBlock) : Action()
        data class OnAlarmSettingsUpdated(val alarmSettings: AlarmSettings?) : Action()
        data class OnEditAlarmSettingsViewStateUpdated(val state: EditAlarmSettingsUiState) : Action()
        data class OnEditAlarmSettingsViewAction(val action: EditAlarmSettingsViewModel.Action) :
            Action()
    }
}
