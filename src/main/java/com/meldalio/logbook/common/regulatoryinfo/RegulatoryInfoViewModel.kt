/*
 * Provides the state and actions for a regulatory info screen, whose content depends on the
 * product type given in the destination args. The initial state is built once at construction: the
 * Logbook type gathers the backend name, identification numbers, label and app version, while the
 * bolus calculator and pump types carry no data. Each of the two reducers handles one user action
 * and never changes the state. Opening licenses is emitted as an external effect, while opening
 * the manual calls the callback held in the args.
 */
package com.meldalio.logbook.common.regulatoryinfo

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.Version
import com.meldalio.logbook.common.network.factory.BackendNameFormatter
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.regulatoryinfo.RegulatoryInfoFragment.Args
import com.meldalio.logbook.common.regulatoryinfo.logbook.LogbookProductIdentificationProvider
import com.meldalio.logbook.common.regulatoryinfo.logbook.LogbookProductLabelProvider

import javax.inject.Inject

/**
 * We separate the "regulatory info" for three types of
 * products: (1) LOGBOOK, (2) BOLUS_CALCULATOR, (3) PUMP.
 *
 * There are some differences in the content that should be shown.
 */
class RegulatoryInfoViewModel @Inject constructor(
    appBuildConfig: AppBuildConfig,
    backendStore: BackendStore,
    backendNameFormatter: BackendNameFormatter,
    private val destinationArgsProvider: DestinationArgsProvider<Args>,
    productIdentificationProvider: LogbookProductIdentificationProvider,
    productLabelProvider: LogbookProductLabelProvider,
    viewModelScope: ViewModelScope,
) :
    ExternalEffectStoreViewModel<RegulatoryInfoViewModel.Action, RegulatoryInfoViewModel.State, RegulatoryInfoViewModel.ExternalEffect> {

    /**
     * The getter calls the provider on every read, so both the initial state and the manual
     * callback fetch args when they run.
     */
    val args: Args get() = destinationArgsProvider.get()
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                regulatoryInfoType = when (args.type) {
                    // These values are read only once, when the store is built, so a later change
                    // to the selected backend does not reach this state.
                    Args.Type.Logbook -> State.RegulatoryInfoType.Logbook(
                        selectedBackend = backendNameFormatter.format(backendStore.selectedBackend),
                        compliantVersionDateString = productIdentificationProvider.compliantVersionDateString,
                        uniqueDeviceIdentification = productIdentificationProvider.uniqueDeviceIdentification,
                        globalTradeItemNumber = productIdentificationProvider.globalTradeItemNumber,
                        productLabelString = productLabelProvider.label,
                        productLabelIconResId = productLabelProvider.iconResourceId,
                        version = appBuildConfig.version,
                    )

                    Args.Type.BolusCalculator -> State.RegulatoryInfoType.BolusCalculator
                    Args.Type.Pump -> State.RegulatoryInfoType.Pump
                }
            )
        ).apply {
            effectScope(viewModelScope)

            // Each reducer only reacts to its own action and otherwise keeps the previous state.
            reducer {
                if (action is Action.ShowOpenSourceLicenses) {
                    // Effects are attached to the forked scope, and returning its previousState
                    // leaves the state unchanged, so this action only produces the effect.
                    val scope = fork(action, previousState)
                    // The effect is passed out of the store for whatever observes it to handle,
                    // rather than being acted on here.
                    scope.externalEffect(ExternalEffect.ShowOpenSourceLicenses)
                    scope.previousState
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.ShowUserManual) {
                    val scope = fork(action, previousState)
                    // The callback receives the current type, so the caller picks the manual; for
                    // example, a Pump destination passes Args.Type.Pump.
                    scope.immediateEffect {
                        args.onShowManual(args.type)
                    }
                    scope.previousState
                } else {
                    previousState
                }
            }
        }.build()

    /**
     * These are the only inputs the store accepts, and neither one changes the state.
     */
    sealed interface Action {
        data object ShowOpenSourceLicenses : Action
        data object ShowUserManual : Action
    }

    /**
     * Only the licenses request leaves the store this way, because the manual request goes through
     * the args callback instead.
     */
    sealed interface ExternalEffect {
        data object ShowOpenSourceLicenses : ExternalEffect
    }

    data class State(
        val regulatoryInfoType: RegulatoryInfoType,
    ) {
        /**
         * The variant is chosen once from args.type; for example, Type.Pump maps to the data-free
         * Pump object.
         */
        sealed interface RegulatoryInfoType {
            /**
             * All fields are a snapshot taken at construction and are never updated by the
             * reducers.
             */
            data class Logbook(
                val selectedBackend: String,
                val compliantVersionDateString: String,
                val uniqueDeviceIdentification: String,
                val globalTradeItemNumber: String,
                val productLabelString: String,
                val productLabelIconResId: Int,
                val version: Version,
            ) : RegulatoryInfoType

            data object BolusCalculator : RegulatoryInfoType
            data object Pump : RegulatoryInfoType
        }
    }
}
