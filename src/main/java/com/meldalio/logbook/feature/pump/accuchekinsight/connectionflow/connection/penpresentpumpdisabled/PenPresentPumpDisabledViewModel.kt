/*
 * Decides what the pen-present, pump-disabled screen shows once it opens. On creation the store
 * dispatches SetUp, whose effect runs the bolus calculation guard. If the guard passes, PrimaryCTA
 * is dispatched and forwards to the flow callback's primary button without user input. If it
 * fails, the error is mapped to a text that reaches State through UpdateDescription.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.penpresentpumpdisabled

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationBlockedException
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationGuard
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.extensions.withCurrentTimeZone
import com.meldalio.time.format.api.TimeFormatter
import java.time.Instant

class PenPresentPumpDisabledViewModel(
    flowCache: FlowCache,
    private val viewModelScope: ViewModelScope,
    private val resourceProvider: ResourceProvider,
    private val bolusCalculationGuard: BolusCalculationGuard,
    private val timeFormatter: TimeFormatter,
) : FlowViewModel(flowCache),
    StoreViewModel<PenPresentPumpDisabledViewModel.Action, PenPresentPumpDisabledViewModel.State> {
    /**
     * The cast runs on first use, in the PrimaryCTA reducer, so flowCallback must be an
     * InfoViewCallback by then or a ClassCastException is thrown there.
     */
    private val callback by lazy { flowCallback as InfoViewCallback }

    /**
     * Converts the instant to the device's current time zone and keeps only the local time of day,
     * which is inserted into the wait message.
     */
    private fun disconnectAndWaitString(unblockAt: Instant): String =
        resourceProvider.getString(
            R.string.disconnectPentoPumpWait,
            timeFormatter.formatLocalTime(unblockAt.withCurrentTimeZone.toLocalTime())
        )

    private fun justDisconnectString(): String =
        resourceProvider.getString(R.string.disconnectPentoPumpDescription)

    sealed interface Action {
        data object SetUp : Action
        data object PrimaryCTA : Action
        data class UpdateDescription(val description: String) : Action
    }

    /**
     * The description stays null until the guard fails, and UpdateDescription is the only action
     * that sets it.
     */
    data class State(
        val description: String? = null,
    )

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)
        /**
         * SetUp is queued as soon as the store is built, so the guard check needs no trigger from
         * the UI.
         */
        dispatchInitial(Action.SetUp)
        reducerFor<Action.SetUp> {
            // runCatching catches any Throwable from check(). Failures other than the three timed
            // block types therefore still get the plain disconnect text.
            singleEffect("setup") {
                // Proceed when bolus calculation is allowed, otherwise explain why the pen must be disconnected
                runCatching { bolusCalculationGuard.check() }.fold(
                    onSuccess = { dispatch(Action.PrimaryCTA) },
                    onFailure = { error ->
                        val description = when (error) {
                            is BolusCalculationBlockedException.PenConnectedAndInjectionDelivered ->
                                disconnectAndWaitString(error.unblockedAt)
                            is BolusCalculationBlockedException.IncompletePenInjectionFound ->
                                disconnectAndWaitString(error.unblockedAt)
                            is BolusCalculationBlockedException.InjectionDelivered ->
                                disconnectAndWaitString(error.unblockedAt)
                            else -> justDisconnectString()
                        }
                        dispatch(Action.UpdateDescription(description))
                    }
                )
            }
            // SetUp leaves the state unchanged. Any change comes later, through the action the
            // effect dispatches.
            previousState
        }
        reducerFor<Action.UpdateDescription> {
            previousState.copy(description = action.description)
        }
        reducerFor<Action.PrimaryCTA> {
            // The navigation side effect runs inside the reducer, and the state is returned
            // unchanged.
            callback.onPrimaryButtonClicked()
            previousState
        }
    }.build()
}
