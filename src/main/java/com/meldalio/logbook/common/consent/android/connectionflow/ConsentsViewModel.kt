/*
 * A store drives this consent step. The LoadConsents action starts an effect that dispatches the
 * flow resources and then the consent service's result for the missing documents of the flow res'
 * purpose. The reducers copy both into State. ConsentsAccepted, ShowConsentDocument and
 * GiveConsents are not dispatched by this class, so they must come from outside it. GiveConsents
 * sends every accepted id to the service, syncs the user store when all calls succeed and
 * dispatches ConsentsGiven, whose reducer either calls the flow callback's onConsentsAccepted or
 * routes the failure through onFailure.
 */
package com.meldalio.logbook.common.consent.android.connectionflow

import androidx.annotation.DrawableRes
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.consent.ConsentManagementService
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentDocumentId
import com.meldalio.logbook.common.consent.model.ConsentRequirements
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.web.BrowserNavigator
import com.meldalio.monitoring.log.Log

/**
 * Consents step of a connection flow: loads the documents of the flow res' consent purpose that are still
 * missing, lets the user accept them and gives the accepted ones before the flow goes on.
 */
class ConsentsViewModel(
    private val browserNavigator: BrowserNavigator,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val consentManagementService: ConsentManagementService,
    private val consentWebUrlProvider: ConsentWebUrlProvider,
    flowCache: FlowCache,
    private val syncCoordinator: SyncCoordinator,
    viewModelScope: ViewModelScope,
) : FlowViewModel(flowCache), StoreViewModel<ConsentsViewModel.Action, ConsentsViewModel.State> {

    /**
     * Read on first use, inside effects: the flow ids are assigned by init after the store is built.
     */
    private val flowRes by lazy { getDefaultFlowRes(ConsentsViewFlowRes::class) }
    /**
     * The cast happens on first use; a flow callback that is not a ConsentsViewCallback throws a
     * ClassCastException at that point.
     */
    private val callback by lazy { flowCallback as ConsentsViewCallback }

    /**
     * The store starts from the default State, where loading is already true, so the screen shows
     * progress before the first reduction.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        effectScope(viewModelScope)
        // LoadConsents is what starts loading, and no other code in this class dispatches it.
        dispatchInitial(Action.LoadConsents)

        reducerFor<Action.LoadConsents> {
            // The flow res is dispatched first, so the title and texts reach State before the
            // documents do; ConsentsLoaded carries the service's Result unchanged.
            singleEffect(EFFECT_LOAD) {
                dispatch(Action.FlowResLoaded(flowRes))
                dispatch(Action.ConsentsLoaded(consentManagementService.getMissingConsents(flowRes.consentPurpose)))
            }
            previousState.copy(loading = true)
        }
        reducerFor<Action.FlowResLoaded> {
            previousState.copy(
                imageResource = action.flowRes.image,
                title = action.flowRes.title,
                descriptionText = action.flowRes.description,
                agreeButtonText = action.flowRes.agreeButtonText,
            )
        }
        // A success builds a new Consents, which drops any accepted ids. A failure keeps the
        // earlier consents and only clears loading.
        reducerFor<Action.ConsentsLoaded> {
            action.result.fold(
                onSuccess = { consentRequirements ->
                    // Nothing missing: every document of the purpose was agreed to before.
                    if (flowRes.autoSkipOnAlreadyAgreed && consentRequirements.allConsentDocuments.isEmpty()) {
                        // The step is left at once, yet State is still updated below with the
                        // empty requirements.
                        immediateEffect { callback.onConsentsAccepted() }
                    }
                    previousState.copy(
                        consents = Consents(consentRequirements = consentRequirements),
                        loading = false,
                    )
                },
                onFailure = { throwable ->
                    immediateEffect { onFailure(throwable) }
                    previousState.copy(loading = false)
                },
            )
        }
        // The whole accepted list is replaced, so the sender must pass every ticked id each time,
        // not only the change.
        reducerFor<Action.ConsentsAccepted> {
            previousState.copy(
                consents = previousState.consents.copy(acceptedConsentDocumentIds = action.acceptedConsentDocuments),
            )
        }
        // Opens the document's web URL in the in-app browser and leaves State as it is.
        reducerFor<Action.ShowConsentDocument> {
            immediateEffect {
                browserNavigator.goToInAppBrowser(consentWebUrlProvider.documentUrl(action.document).value)
            }
            previousState
        }
        reducerFor<Action.GiveConsents> {
            val consents = previousState.consents
            // The reducer throws IllegalStateException when a required document is unticked or
            // nothing is loaded yet. Continuing must therefore only be possible while
            // requiredConsentsAccepted is true.
            check(consents.requiredConsentsAccepted) { "can only continue if all required consents are accepted" }
            // Required documents and the optional ones the user accepted.
            val documentIds = consents.consentRequirements?.allConsentDocuments.orEmpty()
                .map { it.id }
                .filter { it in consents.acceptedConsentDocumentIds }

            // The map is eager, so every id is sent even after a failure, and the first failure
            // becomes the result: [ok, fail1, fail2] gives fail1. With no ids at all the result is
            // a success.
            singleEffect(EFFECT_GIVE) {
                val result = documentIds
                    .map { consentManagementService.giveConsent(it) }
                    .firstOrNull { it.isFailure }
                    ?: Result.success(Unit)
                // The user store is synced and awaited only after every consent succeeded, before
                // ConsentsGiven lets the flow go on; on a failure no sync runs.
                if (result.isSuccess) syncCoordinator.syncAndAwait(UserStoreSyncSubject::class.java)
                dispatch(Action.ConsentsGiven(result))
            }
            previousState.copy(loading = true)
        }
        // Both outcomes clear loading; the callback or the failure handling runs in an effect.
        reducerFor<Action.ConsentsGiven> {
            immediateEffect {
                action.result.fold(
                    onSuccess = { callback.onConsentsAccepted() },
                    onFailure = { onFailure(it) },
                )
            }
            previousState.copy(loading = false)
        }
    }.build()

    /**
     * A NoConnectivityException, or any failure while the connectivity state reports no
     * connection, goes to onConnectionError without logging. Other failures are logged as
     * non-fatal crashes and go to onError.
     */
    private fun onFailure(throwable: Throwable) {
        if (throwable is NoConnectivityException || !connectivityStateProvider.connectivityState.value.isConnected) {
            callback.onConnectionError()
        } else {
            Log.logNonFatalCrash(throwable)
            callback.onError()
        }
    }

    sealed interface Action {
        data object LoadConsents : Action
        data class FlowResLoaded(val flowRes: ConsentsViewFlowRes) : Action
        data class ConsentsLoaded(val result: Result<ConsentRequirements>) : Action
        data class ConsentsAccepted(val acceptedConsentDocuments: List<ConsentDocumentId>) : Action
        data class ShowConsentDocument(val document: ConsentDocument) : Action
        data object GiveConsents : Action
        data class ConsentsGiven(val result: Result<Unit>) : Action
    }

    /**
     * Image, title and description stay null, and the button text stays empty, until FlowResLoaded
     * is reduced.
     */
    data class State(
        @DrawableRes val imageResource: Int? = null,
        val title: String? = null,
        val descriptionText: String? = null,
        val agreeButtonText: String = "",
        val loading: Boolean = true,
        val consents: Consents = Consents(),
    )

    /**
     * Accepted ids may include ids that are not among the loaded documents; GiveConsents only
     * sends the ones that are.
     */
    data class Consents(
        val consentRequirements: ConsentRequirements? = null,
        val acceptedConsentDocumentIds: List<ConsentDocumentId> = emptyList(),
    ) {
        /**
         * False until the documents are loaded; then every required document must be accepted.
         */
        val requiredConsentsAccepted: Boolean
            get() = consentRequirements
                ?.requiredDocuments.orEmpty()
                .all { it.id in acceptedConsentDocumentIds }
                .takeIf { consentRequirements != null } ?: false
    }

    /**
     * Keys that name the load and give effects passed to singleEffect.
     */
    companion object {
        private const val EFFECT_LOAD = "effect_load_consents"
        private const val EFFECT_GIVE = "effect_give_consents"
    }
}
