/*
 * Drives the screen for setting a reminder on one pattern. It loads the pattern named by the
 * destination args, turns it into editable reminder state, and passes the chosen settings to the
 * reminder use case. State starts as Loading and becomes Content once the pattern flow emits a
 * non-null pattern; every other handled action requires Content. The toggle and the date, time and
 * repeat edits each update state and register a conflatedEffect under the same
 * SET_REMINDER_EFFECT_ID that dispatches SetReminder. SetReminder sends the current Content to the
 * use case, and a reported failure comes back as OnSetReminderFailed.
 */
package com.meldalio.cgm.feature.pattern.android.reminder

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.conflatedEffect
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.cgm.common.connector.pattern.api.PatternReminderException
import com.meldalio.cgm.common.connector.pattern.api.PatternRepeatDays
import com.meldalio.cgm.common.notification.CgmChannel
import com.meldalio.cgm.feature.pattern.android.GetPatternUseCase
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.notification.android.AreNotificationsEnabledUseCase
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime

internal class CgmSetPatternReminderViewModel(
    viewModelScope: ViewModelScope,
    private val areNotificationsEnabled: AreNotificationsEnabledUseCase,
    private val argsProvider: DestinationArgsProvider<SetPatternReminderFragment.Args>,
    private val getPattern: GetPatternUseCase,
    private val setPatternReminder: SetPatternReminderUseCase,
) : ExternalEffectStoreViewModel<
        CgmSetPatternReminderViewModel.Action,
        CgmSetPatternReminderViewModel.State,
        CgmSetPatternReminderViewModel.ExternalEffect
        > {

    sealed interface State {
        data object Loading : State

        /**
         * scheduledTimestamp defaults to one hour after the moment this Content is built, so a
         * pattern loaded at 09:15 gets 10:15 at the current zone's offset.
         */
        data class Content(
            val pattern: Pattern,
            val isReminderSet: Boolean = false,
            val scheduledTimestamp: OffsetDateTime =
                CurrentTime.getNowZonedDateTime().plusHours(1).toOffsetDateTime(),
            val repeatDays: PatternRepeatDays = PatternRepeatDays.DAILY
        ) : State
    }

    sealed class Action {
        data class OnGetPattern(val pattern: Pattern) : Action()
        data object OnSetReminderToggled : Action()
        data class OnDateUpdated(val date: LocalDate) : Action()
        data class OnTimeUpdated(val time: LocalTime) : Action()
        data class OnRepeatUpdated(val repeatDays: PatternRepeatDays) : Action()
        /**
         * SetReminder is dispatched only from the effects registered by the edit reducers; it
         * reads whatever Content is current when it runs.
         */
        object SetReminder : Action()
        /**
         * Carries the Throwable passed back by setPatternReminder's failure callback.
         */
        data class OnSetReminderFailed(val exception: Throwable) : Action()
        data object OnEditDateClicked: Action()
        data object OnEditTimeClicked: Action()
        data object OnEditRepeatDaysClicked: Action()
    }

    sealed class ExternalEffect {
        data object ShowNotificationsDisabledError: ExternalEffect()
        data object ShowChannelDisabledError: ExternalEffect()
        data class ShowDatePicker(val defaultDate: LocalDate): ExternalEffect()
        data class ShowTimePicker(val defaultTime: LocalTime): ExternalEffect()
        data class ShowSetRepeatDays(val repeatDays: PatternRepeatDays): ExternalEffect()
        data object ShowOfflineError : ExternalEffect()
        data object ShowGenericError : ExternalEffect()
    }

    companion object {
        /**
         * Shared by the toggle, date, time and repeat reducers, so all of them register their save
         * under one effect id.
         */
        private const val SET_REMINDER_EFFECT_ID = "set_reminder"
    }

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State.Loading).apply {
        effectScope(viewModelScope)
        // Null emissions are dropped, so a missing pattern leaves the screen in Loading; each
        // later non-null emission dispatches OnGetPattern again and rebuilds state, replacing any
        // unsaved edits.
        dispatchAll(
            getPattern(getPatternUuid())
                .filterNotNull()
                .map { Action.OnGetPattern(it) }
        )
        // Each reducer handles a single action type and returns previousState unchanged for every
        // other action.
        reducer {
            when (val action = action) {
                is Action.OnGetPattern -> fork(action, previousState).run {
                    // Replaces whatever state is current, Loading or Content, with a fresh Content
                    // built from the pattern.
                    buildStateFromPattern(action.pattern)
                }
                else -> previousState
            }
        }

        reducer {
            when (val action = action) {
                is Action.OnSetReminderToggled -> fork(action, previousState).run {
                    val scopedState = requireIs<State.Content>(previousState)
                    when {
                        // The general notification check runs before the Patterns channel check,
                        // so with both off only ShowNotificationsDisabledError is shown; in both
                        // error cases the flag stays as it was.
                        !areNotificationsEnabled() -> {
                            externalEffect(ExternalEffect.ShowNotificationsDisabledError)
                            scopedState
                        }
                        !areNotificationsEnabled(CgmChannel.Patterns) -> {
                            externalEffect(ExternalEffect.ShowChannelDisabledError)
                            scopedState
                        }
                        else -> {
                            // Registered before the copy below is returned, and SetReminder reads
                            // state when it runs, so it sends the flipped flag.
                            conflatedEffect(SET_REMINDER_EFFECT_ID) { dispatch(Action.SetReminder) }
                            scopedState.copy(isReminderSet = !scopedState.isReminderSet)
                        }
                    }
                }

                else -> previousState
            }
        }

        reducer {
            when (val action = action) {
                is Action.OnDateUpdated -> fork(action, previousState).run {
                    val scopedState = requireIs<State.Content>(previousState)
                    // OffsetDateTime.with(LocalDate) swaps only the date, keeping time and offset;
                    // a timestamp at 10:15 stays at 10:15 on the new day.
                    conflatedEffect(SET_REMINDER_EFFECT_ID) { dispatch(Action.SetReminder) }
                    scopedState.copy(
                        scheduledTimestamp = scopedState.scheduledTimestamp.with(action.date)
                    )
                }
                else -> previousState
            }
        }
        reducer {
            when (val action = action) {
                is Action.OnTimeUpdated -> fork(action, previousState).run {
                    val scopedState = requireIs<State.Content>(previousState)
                    // with(LocalTime) keeps the date and offset, so 10:15 updated to 07:30 becomes
                    // 07:30 on the same day.
                    conflatedEffect(SET_REMINDER_EFFECT_ID) { dispatch(Action.SetReminder) }
                    scopedState.copy(
                        scheduledTimestamp = scopedState.scheduledTimestamp.with(action.time)
                    )
                }
                else -> previousState
            }
        }
        reducer {
            when (val action = action) {
                is Action.OnRepeatUpdated -> fork(action, previousState).run {
                    val scopedState = requireIs<State.Content>(previousState)
                    // Only the repeat days change; the flag and timestamp keep their current
                    // values for the save.
                    conflatedEffect(SET_REMINDER_EFFECT_ID) { dispatch(Action.SetReminder) }
                    scopedState.copy(repeatDays = action.repeatDays)
                }
                else -> previousState
            }
        }

        reducer {
            when (val action = action) {
                is Action.SetReminder -> fork(action, previousState).run {
                    val scopedState = requireIs<State.Content>(previousState)
                    // Sends the pattern id with the current flag, timestamp and repeat days; the
                    // trailing lambda receives any failure and turns it into OnSetReminderFailed.
                    setPatternReminder(
                        getPatternUuid(),
                        scopedState.isReminderSet,
                        scopedState.scheduledTimestamp,
                        scopedState.repeatDays
                    ) { dispatch(Action.OnSetReminderFailed(it)) }
                    // no state update here
                    previousState
                }

                else -> previousState
            }
        }

        reducer {
            when (val action = action) {
                is Action.OnSetReminderFailed -> fork(action, previousState).run {
                    val scopedState = requireIs<State.Content>(previousState)
                    // Only PatternReminderException.Offline gets its own message; any other
                    // Throwable falls through to the generic error.
                    when (action.exception) {
                        is PatternReminderException.Offline ->
                            externalEffect(ExternalEffect.ShowOfflineError)
                        else ->
                            externalEffect(ExternalEffect.ShowGenericError)
                    }
                    // Rebuilds from the pattern held in state, so the form falls back to the
                    // loaded pattern's values and drops the edits that failed to save.
                    buildStateFromPattern(scopedState.pattern)
                }

                else -> previousState
            }
        }

        reducer {
            when (val action = action) {
                is Action.OnEditDateClicked -> fork(action, previousState).run {
                    val scopedState = requireIs<State.Content>(previousState)
                    // The picker opens on the date part of the stored timestamp as read in that
                    // timestamp's own offset.
                    val defaultDate = scopedState.scheduledTimestamp.toLocalDate()
                    externalEffect(ExternalEffect.ShowDatePicker(defaultDate))
                    scopedState
                }
                else -> previousState
            }
        }
        reducer {
            when (val action = action) {
                is Action.OnEditTimeClicked -> fork(action, previousState).run {
                    val scopedState = requireIs<State.Content>(previousState)
                    // Likewise, the time picker defaults to the local time of the stored
                    // timestamp, ignoring its offset.
                    val defaultTime = scopedState.scheduledTimestamp.toLocalTime()
                    externalEffect(ExternalEffect.ShowTimePicker(defaultTime))
                    scopedState
                }
                else -> previousState
            }
        }
        reducer {
            when (val action = action) {
                is Action.OnEditRepeatDaysClicked -> fork(action, previousState).run {
                    val scopedState = requireIs<State.Content>(previousState)
                    // Passes the current selection so the repeat-day chooser opens with it already
                    // chosen.
                    externalEffect(ExternalEffect.ShowSetRepeatDays(scopedState.repeatDays))
                    scopedState
                }
                else -> previousState
            }
        }
    }.build()

    // With stored reminder data, the flag is true only if the Patterns channel is enabled and the
    // stored flag is set, and the general notification switch is not checked here. A missing
    // stored time falls back to one hour from now. Without reminder data, the result is off, DAILY
    // and one hour from now.
    private fun buildStateFromPattern(pattern: Pattern) =
        pattern.reminderData
            ?.let {
                State.Content(
                    pattern,
                    isReminderSet = areNotificationsEnabled(CgmChannel.Patterns) && it.isReminderSet,
                    // A reminder without a stored time starts from the same default as a new one.
                    scheduledTimestamp = it.scheduledTimestamp
                        ?: CurrentTime.getNowZonedDateTime().plusHours(1).toOffsetDateTime(),
                    repeatDays = it.repeatDays
                )
            } ?: State.Content(
                pattern,
                scheduledTimestamp =
                    CurrentTime.getNowZonedDateTime().plusHours(1).toOffsetDateTime(),
                repeatDays = PatternRepeatDays.DAILY)


    // Read from the args provider on each call, both for the initial load and for every save.
    private fun getPatternUuid(): String = argsProvider.get().patternId

    // Narrows State with a reified type check; a Loading state asked for as Content throws
    // IllegalArgumentException with "Expected Content, got Loading".
    private inline fun <reified T : State> requireIs(value: State): T {
        require(value is T) { "Expected ${T::class.simpleName}, got ${value::class.simpleName}" }
        return value as T
    }
}
