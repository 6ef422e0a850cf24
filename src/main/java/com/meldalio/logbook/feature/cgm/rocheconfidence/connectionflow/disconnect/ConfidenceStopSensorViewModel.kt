/*
 * Runs a stop-sensor screen as a state store whose button callbacks dispatch actions back into
 * that same store. The primary button sends ConfirmStop, which shows loading and launches an
 * effect that removes the paired Confidence CGM, if one is found, and then dispatches
 * Disconnected. Disconnected swaps in a success state, whose primary button sends Finish. Finish
 * and LearnMore leave the state unchanged and notify the flow callback, which must be a
 * ConfidenceDisconnectCallback for the casts to succeed.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.disconnect

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceCgmDeviceRemover
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.ConfidenceDisconnectCallback
import com.meldalio.logbook.common.cgm.confidence.api.findPairedConfidenceCgm

import javax.inject.Inject

class ConfidenceStopSensorViewModel @Inject constructor(
    viewModelScope: ViewModelScope,
    flowCache: FlowCache,
    private val deviceStore: DeviceStore,
    private val remover: ConfidenceCgmDeviceRemover,
) : FlowViewModel(flowCache),
    StoreViewModel<ConfidenceStopSensorViewModel.Action, ConfidenceStopSensorViewModel.State> {

    companion object {
        /**
         * Key shared by every ConfirmStop, so each one registers its removal effect under the same
         * name.
         */
        private const val REMOVE_EFFECT = "remove"
    }

    /**
     * Buttons carry lambdas, so equality between two states compares those lambda references.
     */
    data class State(
        val isLoading: Boolean = false,
        val style: Style,
        @StringRes val title: Int,
        @ColorRes val titleColor: Int,
        @StringRes val headline: Int,
        @StringRes val message: Int,
        @DrawableRes val image: Int,
        val primaryButton: ButtonData,
        val secondaryButton: ButtonData? = null,
    ) {
        data class ButtonData(
            @StringRes val title: Int,
            @ColorRes val color: Int,
            val action: () -> Unit,
        )

        enum class Style {
            Message,
            Error,
        }
    }

    sealed interface Action {
        data object LearnMore : Action
        data object ConfirmStop : Action
        data object Disconnected : Action
        data object Finish : Action
    }

    /**
     * The lambdas reach dispatch only after the store exists, which is fine because they run on
     * clicks, not during construction.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        createDefaultState(
            onPrimaryClicked = { dispatch(Action.ConfirmStop) },
            onSecondaryClicked = { dispatch(Action.LearnMore) },
        ),
    ).apply {
        // Effects such as the removal run in the injected view model scope.
        effectScope(viewModelScope)

        // Returning previousState keeps the screen as it is while the callback moves the flow on.
        reducerFor<Action.Finish> {
            (flowCallback as ConfidenceDisconnectCallback).onFinish()
            previousState
        }

        reducerFor<Action.LearnMore> {
            (flowCallback as ConfidenceDisconnectCallback).onLearnMore()
            previousState
        }

        reducerFor<Action.ConfirmStop> {
            // Removes the paired sensor, if there is one, and reports the disconnection afterwards
            restartEffect(REMOVE_EFFECT) {
                deviceStore.findPairedConfidenceCgm()?.let {
                    remover.remove(it)
                }
                dispatch(Action.Disconnected)
            }

            // Loading starts at once; it ends only when Disconnected replaces the whole state.
            previousState.copy(isLoading = true)
        }

        // Builds a fresh state rather than copying, so no field of the loading state carries over;
        // only a primary callback is passed.
        reducerFor<Action.Disconnected> {
            createDisconnectedSuccessfullyState(
                onPrimaryClicked = { dispatch(Action.Finish) },
            )
        }
    }.build()
}
