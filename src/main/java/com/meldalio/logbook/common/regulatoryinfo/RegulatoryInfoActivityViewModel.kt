/*
 * Every action goes through one reducer. The three product actions only swap which regulatory info
 * the state holds. The manual, licence and close actions leave the state as it is and act through
 * effects. A manual request picks the manual for the product currently shown, runs
 * ShowManualUseCase in an effect and feeds the result back as ManualShown. A failed result there
 * is logged and turned into an error message for the activity.
 */
package com.meldalio.logbook.common.regulatoryinfo

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.Result
import com.meldalio.logbook.common.network.factory.BackendNameFormatter
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.regulatoryinfo.logbook.LogbookProductIdentificationProvider
import com.meldalio.logbook.common.regulatoryinfo.logbook.LogbookProductLabelProvider
import com.meldalio.logbook.common.usermanual.ShowManualUseCase
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

/**
 * View model of [RegulatoryInfoActivity] (which names it RegulatoryInfoViewModel): the activity
 * picks the product from its intent's action, this holds that product's regulatory info, opens
 * the product's user manual and reports a manual that cannot be shown.
 */
class RegulatoryInfoActivityViewModel @Inject constructor(
    private val backendStore: BackendStore,
    private val backendNameFormatter: BackendNameFormatter,
    private val productIdentificationProvider: LogbookProductIdentificationProvider,
    private val productLabelProvider: LogbookProductLabelProvider,
    showManualUseCase: ShowManualUseCase,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<RegulatoryInfoActivityViewModel.Action, RegulatoryInfoActivityViewModel.State, RegulatoryInfoActivityViewModel.ExternalEffect> {

    /**
     * Only the three Show…RegulatoryInfo actions change the state; ManualShown is dispatched by
     * the store's own manual effect with the outcome of opening the manual.
     */
    sealed interface Action {
        data object ShowLogbookRegulatoryInfo : Action
        data object ShowBolusCalculatorRegulatoryInfo : Action
        data object ShowPumpControlRegulatoryInfo : Action
        data object ShowUserManual : Action
        data object ShowOpenSourceLicenses : Action
        data object Close : Action
        data class ManualShown(val result: Result<Unit>) : Action
    }

    /**
     * One-shot effects for the activity to carry out; none of them changes the state.
     */
    sealed interface ExternalEffect {
        data object ShowErrorMessage : ExternalEffect
        data object ShowOpenSourceLicenses : ExternalEffect
        data object Close : ExternalEffect
    }

    /**
     * Holds only which product's info is shown and, for the logbook, its data.
     */
    data class State(val regulatoryInfoType: RegulatoryInfoType)

    sealed interface RegulatoryInfoType {
        data class Logbook(
            val selectedBackend: String,
            val compliantVersionDateString: String,
            val uniqueDeviceIdentification: String,
            val globalTradeItemNumber: String,
            val productLabelString: String,
            val productLabelIconResId: Int,
        ) : RegulatoryInfoType

        /**
         * The bolus calculator and pump entries carry no data of their own here.
         */
        data object BolusCalculator : RegulatoryInfoType
        data object Pump : RegulatoryInfoType
    }

    /** Read when the logbook's info is shown, so it names the backend selected at that time. */
    private fun logbookRegulatoryInfo() = RegulatoryInfoType.Logbook(
        selectedBackend = backendNameFormatter.format(backendStore.selectedBackend),
        compliantVersionDateString = productIdentificationProvider.compliantVersionDateString,
        uniqueDeviceIdentification = productIdentificationProvider.uniqueDeviceIdentification,
        globalTradeItemNumber = productIdentificationProvider.globalTradeItemNumber,
        productLabelString = productLabelProvider.label,
        productLabelIconResId = productLabelProvider.iconResourceId,
    )

    // The activity dispatches its product's action before it first reads the state; until then
    // (and for an intent without one of its actions) the logbook's own info stands.
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State(logbookRegulatoryInfo())).apply {
            // Effects started by the reducer, such as the manual one, run in the view model's
            // scope.
            effectScope(viewModelScope)
            reducer {
                when (val currentAction = action) {
                    // Builds the logbook info anew instead of keeping the old one, so a backend
                    // selected since the store was created is named.
                    Action.ShowLogbookRegulatoryInfo -> previousState.copy(regulatoryInfoType = logbookRegulatoryInfo())
                    Action.ShowBolusCalculatorRegulatoryInfo -> previousState.copy(regulatoryInfoType = RegulatoryInfoType.BolusCalculator)
                    Action.ShowPumpControlRegulatoryInfo -> previousState.copy(regulatoryInfoType = RegulatoryInfoType.Pump)
                    // fork lets this branch start an effect while still returning the unchanged
                    // state.
                    Action.ShowUserManual -> with(fork(currentAction, previousState)) {
                        // Each product opens its own manual, as the regulatory info views name them.
                        val manual = when (previousState.regulatoryInfoType) {
                            is RegulatoryInfoType.Logbook -> LOGBOOK_MANUAL
                            RegulatoryInfoType.BolusCalculator -> BOLUS_CALCULATOR_MANUAL
                            RegulatoryInfoType.Pump -> PUMP_CONTROL_MANUAL
                        }
                        // Opening the manual runs outside the reducer; its Result comes back as
                        // ManualShown, so success or failure is handled in that branch.
                        restartEffect("show_user_manual") {
                            dispatch(Action.ManualShown(showManualUseCase(manual)))
                        }
                        // Returned unchanged; a later product action can still change which manual
                        // the next request opens.
                        previousState
                    }
                    is Action.ManualShown -> with(fork(currentAction, previousState)) {
                        val result = currentAction.result
                        // A success needs nothing more; a failure is logged as a non-fatal crash
                        // and shown to the user, and the state stays as it was.
                        if (result is Result.Failure) {
                            Log.logNonFatalCrash(result.error)
                            externalEffect(ExternalEffect.ShowErrorMessage)
                        }
                        previousState
                    }
                    Action.ShowOpenSourceLicenses -> with(fork(currentAction, previousState)) {
                        // The activity opens the licences itself; the store only signals it.
                        externalEffect(ExternalEffect.ShowOpenSourceLicenses)
                        previousState
                    }
                    Action.Close -> with(fork(currentAction, previousState)) {
                        // Closing is likewise left to the activity.
                        externalEffect(ExternalEffect.Close)
                        previousState
                    }
                }
            }
        }.build()

    private companion object {
        // Manual names handed to ShowManualUseCase, one per product, chosen in the ShowUserManual
        // branch.
        const val LOGBOOK_MANUAL = "logbook_manual"
        const val BOLUS_CALCULATOR_MANUAL = "meldaLio_bolus_calc_v3_Manual"
        const val PUMP_CONTROL_MANUAL = "meldaLio_Pump_Control_Manual"
    }
}
