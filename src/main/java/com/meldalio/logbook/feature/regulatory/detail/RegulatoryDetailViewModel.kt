/*
 * Builds the fixed state for a regulatory detail screen and forwards its one action back to the
 * screen's navigation args. The args type picks one of three content variants. Only the Logbook
 * variant gathers data: backend name, product identifiers, label text and icon, and app version,
 * all read once in init. The store takes viewModelScope as its effect scope. Its reducer only
 * starts an effect and never replaces the state, so the state stays as built for the view model's
 * whole life.
 */
package com.meldalio.logbook.feature.regulatory.detail

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.logbook.common.network.factory.BackendNameFormatter
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailScreen.Args.Type
import com.meldalio.logbook.feature.regulatory.detail.logbook.LogbookProductIdentificationProvider
import com.meldalio.logbook.feature.regulatory.detail.logbook.LogbookProductLabelProvider
import com.meldalio.logbook.feature.regulatory.detail.logbook.LogbookRegulatoryViewState

class RegulatoryDetailViewModel(
    appBuildConfig: AppBuildConfig,
    backendStore: BackendStore,
    backendNameFormatter: BackendNameFormatter,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<RegulatoryDetailScreen.Args>,
    productIdentificationProvider: LogbookProductIdentificationProvider,
    productLabelProvider: LogbookProductLabelProvider,
    viewModelScope: ViewModelScope,
) : StoreViewModel<RegulatoryDetailViewModel.Action, RegulatoryDetailViewModel.State> {

    /**
     * The only user intent this screen handles; it produces an effect but never a new state.
     */
    sealed interface Action {
        data object ShowUserManual : Action
    }

    data class State(
        val regulatoryInfoType: RegulatoryInfoType,
    ) {
        /**
         * Maps one-to-one onto RegulatoryDetailScreen.Args.Type, so each args type gets a matching
         * case.
         */
        sealed interface RegulatoryInfoType {
            data class Logbook(val state: LogbookRegulatoryViewState) : RegulatoryInfoType
            data object BolusCalculator : RegulatoryInfoType
            data object Cgm : RegulatoryInfoType
        }
    }

    override val store: Store<Action, State>

    /**
     * Runs after the constructor properties are set, so the args getter below already works here
     * even though it is declared later.
     */
    init {
        // Every provider value is taken at this moment, so later changes, such as a different
        // selected backend, are not reflected until a new view model is created.
        val initialState = when (args.type) {
            Type.Logbook -> {
                val logbookRegulatoryViewState = LogbookRegulatoryViewState(
                    selectedBackend = backendNameFormatter.format(
                        backendStore.selectedBackend
                    ),
                    compliantVersionDateString = productIdentificationProvider.compliantVersionDateString,
                    uniqueDeviceIdentification = productIdentificationProvider.uniqueDeviceIdentification,
                    productionIdentifier = productIdentificationProvider.productionIdentifier,
                    globalTradeItemNumber = productIdentificationProvider.globalTradeItemNumber,
                    productLabelString = productLabelProvider.getLabel(),
                    productLabelIconResId = productLabelProvider.getIconResourceId(),
                    version = appBuildConfig.version,
                )

                State(regulatoryInfoType = State.RegulatoryInfoType.Logbook(logbookRegulatoryViewState))
            }
            Type.BolusCalculator -> State(regulatoryInfoType = State.RegulatoryInfoType.BolusCalculator)
            Type.Cgm -> State(regulatoryInfoType = State.RegulatoryInfoType.Cgm)
        }

        val builder = InternalStoreBuilder<Action, State>(initialState)
        builder.effectScope(viewModelScope)
        builder.reducer {
            if (action is Action.ShowUserManual) {
                // The effect is attached to the forked scope, and that scope's previous state is
                // returned, so this action never changes state.
                val scope = fork(action, previousState)
                scope.immediateEffect {
                    // Args are read again through the provider when the effect runs, and the
                    // current type is passed so the callback knows which manual to open.
                    args.onShowManual(args.type)
                }
                scope.previousState
            } else {
                previousState
            }
        }
        store = builder.build()
    }

    /**
     * A getter with no backing field, so each read asks the provider again instead of holding a
     * copy.
     */
    private val args: RegulatoryDetailScreen.Args
        get() = destinationArgsProvider.get()
}
