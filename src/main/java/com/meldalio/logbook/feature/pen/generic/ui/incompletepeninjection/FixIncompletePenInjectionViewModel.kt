/*
 * Backs the screen for fixing an incomplete pen injection, where a store holds the hint text and
 * reacts to two actions. RefreshHint loads the entry named by the destination args from
 * LogEntryRepo. When its origins miss the time, it also finds the latest earlier entry from the
 * same device, then hands both entries to the formatter. Cancel leaves the state unchanged and
 * queues a single effect that calls the args' onCancel callback.
 */
package com.meldalio.logbook.feature.pen.generic.ui.incompletepeninjection

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.common.entity.insulin.missesTime
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.InjectionTimeHintFormatter
import javax.inject.Inject

class FixIncompletePenInjectionViewModel @Inject constructor(
    viewModelScope: ViewModelScope,
    private val logEntryRepo: LogEntryRepo,
    private val injectionTimeHintFormatter: InjectionTimeHintFormatter,
    private val argsProvider: DestinationArgsProvider<FixIncompletePenInjectionFragment.Args>,
) : StoreViewModel<FixIncompletePenInjectionViewModel.Action, FixIncompletePenInjectionViewModel.State> {

    /**
     * Each reducer below handles exactly one of these actions and returns the previous state
     * untouched for the other.
     */
    sealed interface Action {
        object RefreshHint : Action
        object Cancel : Action
    }

    data class State(
        val hintText: CharSequence,
    )

    /**
     * The hint text stays at its initial value until a RefreshHint action is dispatched.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(hintText = ""),
    ).apply {
        /**
         * Effects queued by the reducers, such as the cancel callback, run in the injected view
         * model scope.
         */
        effectScope(viewModelScope)

        reducer {
            if (action is Action.RefreshHint) {
                // The hint is built synchronously inside the reducer, so every refresh queries the
                // repo again, and an IllegalArgumentException from generateLogEntryHint escapes
                // the reducer.
                fork(action, previousState).previousState
                    .copy(hintText = generateLogEntryHint(args.logEntryId))
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.Cancel) {
                with(fork(action, previousState)) {
                    // The state is returned unchanged, so cancelling only triggers the callback,
                    // queued under the EFFECT_EXIT_VIA_CALLBACK key.
                    singleEffect(EFFECT_EXIT_VIA_CALLBACK) { args.onCancel() }
                    previousState
                }
            } else {
                previousState
            }
        }
    }.build()

    /**
     * Throws IllegalArgumentException when the entry is missing or has no pen extension origins.
     */
    private fun generateLogEntryHint(logEntryId: String): CharSequence {
        val logEntry = logEntryRepo.getLogEntryById(logEntryId)
            ?: throw IllegalArgumentException("Log entry with id $logEntryId does not exist.")

        // An entry whose pen extension is null counts as not being a pen injection and makes the
        // hint fail.
        val origins = logEntry.penExtension?.currentOrigins
            ?: throw IllegalArgumentException("Log entry with id $logEntryId is not a pen injection.")

        // A missing time is shown as a range ending at this entry and starting at the latest
        // earlier entry from the same device whose time is known (or only its upper bound when
        // there is none); a known time is shown as it is.
        val previousEntry = if (origins.missesTime()) getLogEntryPreviousTo(logEntry) else null
        return injectionTimeHintFormatter.generateLogEntryHint(logEntry, previousEntry)
    }

    /**
     * Read from argsProvider on every access rather than cached, so each refresh and cancel uses
     * the provider's current args.
     */
    val args: FixIncompletePenInjectionFragment.Args
        get() = argsProvider.get()

    private fun getLogEntryPreviousTo(logEntry: LogEntry): LogEntry? {
        // The first verification whose sourceClass is "device" supplies the device id; without one
        // this throws instead of returning null.
        val deviceId = logEntry.verifications.firstOrNull { it.sourceClass == "device" }?.sourceId
            ?: throw IllegalArgumentException("Log entry with id $logEntry was not verified by a device.")

        val logEntriesBefore = logEntryRepo.getVerifiedEntriesPreviousTo(
            logEntry,
            deviceId,
            50
        )

        // Entries with no pen extension are kept, since null == true is false. Example: earlier
        // entries at 08:00 (time known), 10:00 (time missing) and 09:00 (time known) drop the
        // 10:00 one and sort to 09:00, 08:00, so 09:00 is returned. With nothing left after
        // filtering, the result is null.
        return logEntriesBefore
            .filterNot { it.penExtension?.currentOrigins?.missesTime() == true }
            .sortedByDescending { it.dateTime }
            .firstOrNull()
    }

    private companion object {
        const val EFFECT_EXIT_VIA_CALLBACK = "effect_exit_via_callback"
    }
}
