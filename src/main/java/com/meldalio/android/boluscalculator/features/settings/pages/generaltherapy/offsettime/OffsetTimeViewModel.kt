/*
 * Keeps the offset-time settings page in step with the locally stored bolus settings. User actions
 * write to the repository instead of changing state. The repository's settings flow comes back as
 * SettingsUpdated, and that is the only action that changes State. Four reducers each handle one
 * action type and pass every other action through unchanged. Validation requests from the
 * validator for this page are turned into an action that reports the page as validated.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime

import com.meldalio.android.boluscalculator.common.settings.core.formatter.time.TimeFormatter
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.android.boluscalculator.features.settings.model.GeneralTherapyPage
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class OffsetTimeViewModel(
    viewModelScope: ViewModelScope,
    private val pageValidator: BolusSettingsPageValidator,
    private val repository: BolusSettingsRepository,
    private val timeFormatter: TimeFormatter,
) : StoreViewModel<OffsetTimeViewModel.Action, OffsetTimeViewModel.State> {

    override val store: Store<Action, State>

    init {
        // The store starts with empty defaults (null time and string, reset disabled) and keeps
        // them until the settings flow first emits a non-null offset.
        val builder = InternalStoreBuilder<Action, State>(State())
        builder.effectScope(viewModelScope)
        builder.reducer {
            if (action is Action.OffsetTimeChanged) {
                // State is returned unchanged here. The screen updates only after the repository
                // write comes back through localSettingsFlow as SettingsUpdated.
                val scope = fork(action, previousState)
                repository.updateLocalSettings(
                    repository.localSettings().copy(offsetTimeMins = scope.action.time),
                )
                scope.previousState
            } else {
                previousState
            }
        }
        builder.reducer {
            if (action is Action.ResetValueToDefault) {
                val scope = fork(action, previousState)
                // If the stored offset is already 60, distinctUntilChanged suppresses the
                // re-emitted value, so state stays as it is.
                repository.updateLocalSettings(
                    repository.localSettings().copy(
                        offsetTimeMins = DEFAULT_OFFSET_TIME,
                    ),
                )
                scope.previousState
            } else {
                previousState
            }
        }
        builder.reducer {
            if (action is Action.RequestPageValidation) {
                val scope = fork(action, previousState)
                // The page is reported as validated without inspecting the current offset value.
                pageValidator.validated(GeneralTherapyPage.OffsetTime)
                scope.previousState
            } else {
                previousState
            }
        }
        builder.reducer {
            if (action is Action.SettingsUpdated) {
                val scope = fork(action, previousState)
                val action = scope.action
                // For example, 45 minutes gives resetButtonEnabled true, while 60 (the default)
                // gives false. The string comes from timeFormatter.
                scope.previousState.copy(
                    offsetTime = action.offsetTimeMins,
                    offsetTimeString = timeFormatter.formatTime(action.offsetTimeMins),
                    resetButtonEnabled = action.offsetTimeMins != DEFAULT_OFFSET_TIME,
                )
            } else {
                previousState
            }
        }

        // mapNotNull drops emissions where the settings or their offset are null.
        // distinctUntilChanged stops repeated writes of the same offset from reformatting state.
        builder.dispatchAll(
            repository.localSettingsFlow()
                .mapNotNull { it?.offsetTimeMins }
                .distinctUntilChanged()
                .map { Action.SettingsUpdated(it) },
        )
        // Only validation requests for this page are forwarded.
        builder.dispatchAll(
            pageValidator.requestedPageValidation()
                .filter { it == GeneralTherapyPage.OffsetTime }
                .map { Action.RequestPageValidation },
        )
        // Building comes last, so the store includes every reducer and dispatch source registered
        // above.
        store = builder.build()
    }

    sealed interface Action {
        data class OffsetTimeChanged(val time: Short?) : Action
        data object ResetValueToDefault : Action
        data object RequestPageValidation : Action
        data class SettingsUpdated(val offsetTimeMins: Short) : Action
    }

    data class State(
        val offsetTime: Short? = null,
        val offsetTimeString: String? = null,
        val resetButtonEnabled: Boolean = false,
    )

    companion object {
        /**
         * The default is in minutes, because it is written into offsetTimeMins and compared
         * against it.
         */
        private const val DEFAULT_OFFSET_TIME: Short = 60
    }
}
