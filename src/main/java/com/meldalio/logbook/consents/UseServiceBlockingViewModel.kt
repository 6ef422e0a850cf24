/*
 * Drives a screen that blocks use of the service until a missing use-of-service consent is
 * accepted, or lets the user log out. Actions go through reducers that return a new State; async
 * work runs in singleEffect blocks, which dispatch result actions back into the same store.
 * Connectivity updates are fed in as UpdateIsConnected actions, and the consent check is
 * dispatched once state starts being collected. The UI learns of outcomes through one-off external
 * effects: a document URL to show, an error with a retry callback, or a signal that no consent is
 * missing.
 */
package com.meldalio.logbook.consents

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.consent.CheckUseServiceConsentMissingResult
import com.meldalio.logbook.common.consent.CheckUseServiceConsentMissingUseCase
import com.meldalio.logbook.common.consent.ConsentManagementService
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.logout.LogoutHandler
import com.meldalio.logbook.consents.UseServiceBlockingViewModel.Action.AcceptConsent
import com.meldalio.logbook.consents.UseServiceBlockingViewModel.Action.AcceptConsentResult
import com.meldalio.logbook.consents.UseServiceBlockingViewModel.Action.LoadMissingUseServiceConsentDocument
import com.meldalio.logbook.consents.UseServiceBlockingViewModel.Action.Logout
import com.meldalio.logbook.consents.UseServiceBlockingViewModel.Action.MissingUseServiceConsentDocumentLoaded
import com.meldalio.logbook.consents.UseServiceBlockingViewModel.Action.UpdateIsConnected
import com.meldalio.logbook.consents.UseServiceBlockingViewModel.ExternalEffect.NotifyError
import com.meldalio.logbook.consents.UseServiceBlockingViewModel.ExternalEffect.NotifyMissingConsentDocumentLoaded
import com.meldalio.logbook.consents.UseServiceBlockingViewModel.ExternalEffect.NotifyUseServiceConsentAccepted
import com.meldalio.monitoring.log.Log
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class UseServiceBlockingViewModel @Inject constructor(
    checkUseServiceConsentMissing: CheckUseServiceConsentMissingUseCase,
    connectivityStateProvider: ConnectivityStateProvider,
    consentManagementService: ConsentManagementService,
    consentWebUrlProvider: ConsentWebUrlProvider,
    logoutHandler: LogoutHandler,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<
        UseServiceBlockingViewModel.Action,
        UseServiceBlockingViewModel.State,
        UseServiceBlockingViewModel.ExternalEffect>
{
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(connectivityStateProvider.connectivityState.value.isConnected)
        ).apply {

            effectScope(viewModelScope)

            // Every connectivity emission becomes an action, so isConnected changes only through
            // its reducer.
            dispatchAll(connectivityStateProvider.connectivityStateFlow.map { UpdateIsConnected(it.isConnected) })

            // The consent check starts when the UI begins collecting state, not when the view
            // model is constructed.
            dispatchOnStateCollect(LoadMissingUseServiceConsentDocument)

            reducerFor<UpdateIsConnected> { previousState.copy(isConnected = action.isConnected) }

            reducerFor<LoadMissingUseServiceConsentDocument> {
                // The check runs outside the reducer and returns its result as an action, so the
                // reducer stays free of suspending work.
                singleEffect("effect_load_consent") {
                    val result = checkUseServiceConsentMissing()
                    dispatch(MissingUseServiceConsentDocumentLoaded(result))
                }
                // The previous document is cleared so a reload after an acceptance does not keep
                // showing the consent that was just given.
                previousState.copy(
                    useServiceConsentDocument = null,
                    loading = true,
                )
            }

            reducerFor<MissingUseServiceConsentDocumentLoaded> {
                when (val result = action.result) {
                    is CheckUseServiceConsentMissingResult.NoConsentMissing -> {
                        // No consent is missing, so the UI is told it may continue; the state
                        // keeps no document.
                        externalEffect(NotifyUseServiceConsentAccepted)
                        previousState.copy(loading = false)
                    }

                    is CheckUseServiceConsentMissingResult.ConsentMissing -> {
                        // The UI gets a URL built from the document, while the document itself
                        // stays in state for a later AcceptConsent.
                        externalEffect(
                            NotifyMissingConsentDocumentLoaded(consentDocumentUrl = consentWebUrlProvider.documentUrl(result.document).value)
                        )
                        previousState.copy(
                            useServiceConsentDocument = result.document,
                            loading = false,
                        )
                    }

                    is CheckUseServiceConsentMissingResult.Failure -> {
                        // The retry lambda dispatches through the view model because the UI calls
                        // it later, after this reducer has returned.
                        externalEffect(NotifyError(onRetry = { this@UseServiceBlockingViewModel.dispatch(LoadMissingUseServiceConsentDocument) }))
                        previousState.copy(loading = false)
                    }
                }
            }

            reducerFor<AcceptConsent> {
                // AcceptConsent needs a loaded document; dispatching it before a ConsentMissing
                // result throws IllegalStateException.
                val useServiceConsentDocument = checkNotNull(previousState.useServiceConsentDocument)
                singleEffect("effect_accept_consent") {
                    // The id is taken from the document captured above, so the consent given does
                    // not depend on how state changes while the call runs.
                    dispatch(AcceptConsentResult(consentManagementService.giveConsent(useServiceConsentDocument.id)))
                }
                previousState.copy(loading = true)
            }

            reducerFor<AcceptConsentResult> {
                // After a successful acceptance the check runs again, because another
                // use-of-service consent may still be missing.
                action.result.fold(
                    onSuccess = { singleEffect("effect_load_other_consents") {
                        dispatch(LoadMissingUseServiceConsentDocument)
                    } },

                    onFailure = { error ->
                        Log.logNonFatalCrash(error)
                        externalEffect(NotifyError(onRetry = { this@UseServiceBlockingViewModel.dispatch(AcceptConsent) }))
                    },
                )
                // Loading is cleared for both outcomes; on success the reload it triggers sets
                // loading back to true.
                previousState.copy(loading = false)
            }

            reducerFor<Logout> {
                // Logout is started directly from the reducer and leaves state unchanged.
                logoutHandler.initiateLogout()
                previousState
            }
        }.build()

    sealed interface Action {
        data class UpdateIsConnected(val isConnected: Boolean) : Action
        object LoadMissingUseServiceConsentDocument : Action
        data class MissingUseServiceConsentDocumentLoaded(val result: CheckUseServiceConsentMissingResult) : Action
        object AcceptConsent : Action
        data class AcceptConsentResult(val result: Result<Unit>) : Action
        object Logout : Action
    }

    /**
     * useServiceConsentDocument is non-null only after a ConsentMissing result and is cleared on
     * each reload.
     */
    data class State(
        val isConnected: Boolean,
        val useServiceConsentDocument: ConsentDocument? = null,
        val loading: Boolean = false,
    )

    sealed interface ExternalEffect {
        data class NotifyMissingConsentDocumentLoaded(val consentDocumentUrl: String) : ExternalEffect
        /**
         * onRetry repeats the action that failed, either loading the consent document or accepting
         * the consent.
         */
        data class NotifyError(val onRetry: () -> Unit) : ExternalEffect
        object NotifyUseServiceConsentAccepted : ExternalEffect
    }
}
