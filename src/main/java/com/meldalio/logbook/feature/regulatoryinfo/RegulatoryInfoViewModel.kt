/*
 * Builds the state store for a regulatory information screen, choosing the initial state from the
 * type in the destination arguments. For the Logbook type, the state is filled once at
 * construction from the selected backend's formatted name, the product identification and label
 * providers, and the app version. The other types carry no data. Two reducers answer user actions
 * without changing state: one emits an external effect for open-source licenses, and the other
 * calls the manual callback held in the arguments. The store is assigned last in init, after the
 * effect scope and both reducers are set on the builder.
 */
package com.meldalio.logbook.feature.regulatoryinfo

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
import com.meldalio.logbook.feature.regulatoryinfo.logbook.LogbookProductIdentificationProvider
import com.meldalio.logbook.feature.regulatoryinfo.logbook.LogbookProductLabelProvider

internal class RegulatoryInfoViewModel(
    appBuildConfig: AppBuildConfig,
    backendStore: BackendStore,
    backendNameFormatter: BackendNameFormatter,
    private val destinationArgsProvider: DestinationArgsProvider<RegulatoryInfoFragment.Args>,
    productIdentificationProvider: LogbookProductIdentificationProvider,
    productLabelProvider: LogbookProductLabelProvider,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<
    RegulatoryInfoViewModel.Action,
    RegulatoryInfoViewModel.State,
    RegulatoryInfoViewModel.ExternalEffect
> {

    override val store: ExternalEffectStore<Action, State, ExternalEffect>

    init {
        // args is a getter, so each read fetches the arguments again from destinationArgsProvider.
        // This when is used as an expression, so it must cover every Type value.
        val initialState = when (args.type) {
            RegulatoryInfoFragment.Args.Type.Logbook -> State(
                State.RegulatoryInfoType.Logbook(
                    selectedBackend = backendNameFormatter.format(backendStore.selectedBackend),
                    compliantVersionDateString = productIdentificationProvider.compliantVersionDateString,
                    uniqueDeviceIdentification = productIdentificationProvider.uniqueDeviceIdentification,
                    globalTradeItemNumber = productIdentificationProvider.globalTradeItemNumber,
                    productLabelString = productLabelProvider.label,
                    productLabelIconResId = productLabelProvider.iconResourceId,
                    version = appBuildConfig.version,
                ),
            )

            // These three types map to data objects with no fields, so their state never differs
            // between instances.
            RegulatoryInfoFragment.Args.Type.BolusCalculator -> State(State.RegulatoryInfoType.BolusCalculator)
            RegulatoryInfoFragment.Args.Type.Pump -> State(State.RegulatoryInfoType.Pump)
            RegulatoryInfoFragment.Args.Type.Cgm -> State(State.RegulatoryInfoType.Cgm)
        }

        val builder = InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(initialState)

        builder.effectScope(viewModelScope)

        // Each reducer handles only its own action and otherwise keeps the previous state.
        builder.reducer {
            if (action is Action.ShowOpenSourceLicenses) {
                // fork ties effects to this action. The reducer then returns previousState
                // unchanged, so the action's only result is the emitted effect.
                val scope = fork(action, previousState)
                scope.externalEffect(ExternalEffect.ShowOpenSourceLicenses)
                scope.previousState
            } else {
                previousState
            }
        }

        builder.reducer {
            if (action is Action.ShowUserManual) {
                val scope = fork(action, previousState)
                scope.immediateEffect {
                    // The callback and type are read from args when the effect runs, and the
                    // callback receives the type, so it can tell which of the four kinds asked for
                    // a manual.
                    args.onShowManual(args.type)
                }
                scope.previousState
            } else {
                previousState
            }
        }

        store = builder.build()
    }

    // region ViewModel

    private val args: RegulatoryInfoFragment.Args
        get() = destinationArgsProvider.get()

    // endregion

    // region MVI

    internal interface Action {
        // Action is not sealed, so each reducer tests with is and returns previousState for any
        // action it does not handle.
        data object ShowOpenSourceLicenses : Action
        data object ShowUserManual : Action
    }

    internal data class State(
        val regulatoryInfoType: RegulatoryInfoType,
    ) {
        internal sealed interface RegulatoryInfoType {
            /**
             * This is the only variant with fields, and every value is copied from providers or
             * build config when the view model is created.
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
            data object Cgm : RegulatoryInfoType
        }
    }

    // Licenses are the only external effect; the user manual is opened through the args callback
    // instead.
    internal sealed interface ExternalEffect {
        data object ShowOpenSourceLicenses : ExternalEffect
    }

    // endregion
}
