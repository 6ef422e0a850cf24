/*
 * Builds the state for the screen shown after the night low forecast is turned on, picking either
 * a success message or a notifications-disabled message from the navigation args. The store
 * dispatches one load action at start and one settings-changed action for each emission of the
 * settings flow. The args' notificationEnabled flag decides which of the two reducers changes
 * state; the other returns the previous state unchanged.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.enable.success

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.common.nightlowforecast.FormatNightLowMinGlucoseUseCase
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class NightLowForecastEnableSuccessViewModel @Inject constructor(
    viewModelScope: ViewModelScope,
    private val argsProvider: DestinationArgsProvider<NightLowForecastEnableSuccessFragment.Args>,
    private val resourceProvider: ResourceProvider,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val formatNightLowMinGlucose: FormatNightLowMinGlucoseUseCase,
) : StoreViewModel<NightLowForecastEnableSuccessViewModel.Action, NightLowForecastEnableSuccessViewModel.State> {
    /**
     * A getter, so every reducer run calls argsProvider.get() again instead of caching the args.
     */
    private val args: NightLowForecastEnableSuccessFragment.Args get() = argsProvider.get()

    /**
     * Lazy, so the flow is fetched on first use, which is the dispatchAll call made while the
     * store below is built.
     */
    private val cgmSettings: StateFlow<CgmSettings> by lazy { cgmSettingsProvider.cgmSettings }

    sealed class Action {
        data object LoadViewProperties : Action()
        data class SettingsChanged(val cgmSettings: CgmSettings) : Action()
    }

    /**
     * Defaults are empty text and a hidden image until one of the reducers fills them in.
     */
    data class State(
        val title: String = "",
        val description: String = "",
        val isImageVisible: Boolean = false,
    )

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)

        dispatchInitial(Action.LoadViewProperties)

        dispatchAll(cgmSettings.map { Action.SettingsChanged(it) })

        reducerFor<Action.LoadViewProperties> {
            // With notifications enabled this action changes nothing; the success text comes from
            // SettingsChanged instead.
            if (args.notificationEnabled) {
                previousState
            } else {
                previousState.copy(
                    title = resourceProvider.getString(
                        R.string.CGM_notificationDisabled),
                    description = resourceProvider.getString(
                        R.string.CGM_notificationDisabledCopyText),
                    isImageVisible = false,
                )
            }
        }

        reducerFor<Action.SettingsChanged> {
            // Rebuilt on each settings emission so the formatted minimum glucose in the
            // description follows the latest CgmSettings value.
            if (args.notificationEnabled) {
                previousState.copy(
                    title = resourceProvider.getString(R.string.CGM_nightLowForecastSuccess_Header),
                    description = resourceProvider.getString(
                        R.string.CGM_nightLowForecastSuccess,
                        args.notificationTimeFormatted,
                        formatNightLowMinGlucose(action.cgmSettings)
                    ),
                    isImageVisible = true,
                )
            } else {
                // Keeps the disabled text set by LoadViewProperties, so later settings emissions
                // never replace it.
                previousState
            }
        }
    }.build()
}
