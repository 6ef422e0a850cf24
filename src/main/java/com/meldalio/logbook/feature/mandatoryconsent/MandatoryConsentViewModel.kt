/*
 * Runs a screen that makes the user accept mandatory consents before going on. The store is built
 * with an initial load action, and each Action has a reducer that returns a new State and may
 * start keyed effects that dispatch result actions back into the store. A successful load either
 * finishes at once through the args callback, when nothing is missing, or stores the documents for
 * the UI to tick. Giving consents calls the service per document, syncs, then reloads, so success
 * comes back through the load path. Failures reach the UI as ExternalEffect values, and logout
 * cancels both keyed effects.
 */
package com.meldalio.logbook.feature.mandatoryconsent

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.cancelEffect
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.consent.ConsentManagementService
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentDocumentId
import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.monitoring.log.Log

class MandatoryConsentViewModel(
    consentManagementService: ConsentManagementService,
    consentWebUrlProvider: ConsentWebUrlProvider,
    private val destinationArgsProvider: DestinationArgsProvider<MandatoryConsentFragment.Args>,
    syncCoordinator: SyncCoordinator,
    viewModelScope: ViewModelScope
) : ExternalEffectStoreViewModel<MandatoryConsentViewModel.Action, MandatoryConsentViewModel.State,
        MandatoryConsentViewModel.ExternalEffect> {

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).run {
            effectScope(viewModelScope)
            // The load starts as soon as the store is built, with no UI action needed.
            dispatchInitial(Action.LoadMissingConsents)

            // Load missing consents
            reducerFor<Action.LoadMissingConsents> {
                // Keyed with EFFECT_LOAD so that Logout can cancel it. A null requiredDocuments
                // becomes an empty list, which the next reducer treats as nothing missing.
                singleEffect(EFFECT_LOAD) {
                    val result = consentManagementService.getMissingConsents(ConsentPurpose.USE_SERVICE)
                        .mapCatching { it.requiredDocuments.orEmpty() }

                    dispatch(Action.OnMissingConsentsLoaded(result))
                }

                // Clears the list and any previously ticked ids, so acceptances from an earlier
                // load cannot satisfy requiredConsentsAccepted.
                previousState.copy(
                    missingMandatoryConsents = null,
                    acceptedConsentDocumentIds = emptyList(),
                    loading = true,
                )
            }
            reducerFor<Action.OnMissingConsentsLoaded> {
                action.result.fold(
                    onSuccess = { missingMandatoryConsents ->
                        if (missingMandatoryConsents.isEmpty()) {
                            // Started without waiting, unlike the syncAndAwait after accepting.
                            syncCoordinator.sync(UserStoreSyncSubject::class.java)

                            immediateEffect {
                                args.onConsentsAccepted()
                            }

                            previousState.copy(
                                loading = false,
                            )
                        } else {
                            previousState.copy(
                                missingMandatoryConsents = missingMandatoryConsents,
                                loading = false,
                            )
                        }
                    },
                    onFailure = { throwable ->
                        when (throwable) {
                            is NoConnectivityException -> externalEffect(ExternalEffect.NotifyLoadingFailed.Offline)
                            else -> {
                                // Only errors other than NoConnectivityException are logged as
                                // non-fatal crashes. Either way the last loaded list stays in
                                // state and only loading is cleared.
                                Log.logNonFatalCrash(throwable)
                                externalEffect(ExternalEffect.NotifyLoadingFailed.Unknown)
                            }
                        }

                        previousState.copy(
                            loading = false,
                        )
                    },
                )
            }

            // Accepting consents
            reducerFor<Action.ConsentsAccepted> {
                // Replaces the accepted ids rather than merging them, so the UI must send the full
                // set of ticked documents each time.
                previousState.copy(acceptedConsentDocumentIds = action.acceptedConsentDocuments)
            }
            reducerFor<Action.ShowConsentDocument> {
                immediateEffect {
                    // The document URL comes from the provider and goes to the args callback.
                    // State is returned unchanged.
                    args.onShowConsentDocument(consentWebUrlProvider.documentUrl(action.document))
                }
                previousState
            }
            reducerFor<Action.GiveConsents> {
                // Both checks throw IllegalStateException if GiveConsents arrives before a load
                // has finished or before every missing document is ticked.
                val missingMandatoryConsents = checkNotNull(previousState.missingMandatoryConsents) {
                    "must have loaded the missingMandatoryConsents for this action"
                }
                check(previousState.requiredConsentsAccepted) {
                    "can only continue if all required consents are accepted"
                }

                singleEffect(EFFECT_ACCEPT) {
                    // map is eager, so giveConsent runs for every document in order even after one
                    // fails. With three documents where the second fails, all three calls happen
                    // and the result is the second failure. An empty list yields success.
                    val result = missingMandatoryConsents
                        .map { consentManagementService.giveConsent(it.id) }
                        .firstOrNull { it.isFailure }
                        ?: Result.success(Unit)

                    if (result.isSuccess)
                        // Awaiting means OnAcceptGiven, and the reload it triggers, are dispatched
                        // only after the sync has finished.
                        syncCoordinator.syncAndAwait(UserStoreSyncSubject::class.java)
                    dispatch(Action.OnAcceptGiven(result))
                }

                previousState.copy(loading = true)
            }
            reducerFor<Action.OnAcceptGiven> {
                action.result.fold(
                    onSuccess = {
                        singleEffect("effect_reload_after_accept") {
                            dispatch(Action.LoadMissingConsents)
                        }
                    },
                    onFailure = { throwable ->
                        if (throwable !is NoConnectivityException) Log.logNonFatalCrash(throwable)
                        externalEffect(ExternalEffect.NotifyAcceptingFailed)
                    }
                )
                // On success the reload sets loading back to true right away.
                previousState.copy(loading = false)
            }

            reducerFor<Action.Logout> {
                cancelEffect(EFFECT_LOAD)
                cancelEffect(EFFECT_ACCEPT)

                immediateEffect {
                    // The callback dispatches through the view model rather than the reducer
                    // scope, and restarts loading whenever onLogout invokes it.
                    args.onLogout {
                        this@MandatoryConsentViewModel.dispatch(Action.LoadMissingConsents)
                    }
                }
                previousState
            }

            build()
        }

    /**
     * Resolved from the provider on every access, including inside effects when they run.
     */
    private val args
        get() = destinationArgsProvider.get()

    sealed interface Action {
        data object LoadMissingConsents : Action
        data class OnMissingConsentsLoaded(
            val result: Result<List<ConsentDocument>>,
        ) : Action

        data class ShowConsentDocument(val document: ConsentDocument) : Action

        data class ConsentsAccepted(val acceptedConsentDocuments: List<ConsentDocumentId>) : Action
        data object GiveConsents : Action
        data class OnAcceptGiven(val result: Result<Unit>) : Action

        data object Logout : Action
    }

    /**
     * One-shot notifications for the UI. Only loading failures are split into offline and unknown.
     */
    sealed interface ExternalEffect {
        sealed interface NotifyLoadingFailed : ExternalEffect {
            data object Offline : NotifyLoadingFailed
            data object Unknown : NotifyLoadingFailed
        }

        data object NotifyAcceptingFailed : ExternalEffect
    }

    /**
     * A null missingMandatoryConsents means nothing has been loaded yet, which is different from
     * an empty list.
     */
    data class State(
        val missingMandatoryConsents: List<ConsentDocument>? = null,
        val acceptedConsentDocumentIds: List<ConsentDocumentId> = emptyList(),
        val loading: Boolean = false,
    ) {
        /**
         * Each missing document id must appear among the accepted ids. With missing [A, B],
         * accepted [B] gives false and accepted [A, B, C] gives true. Null gives false and an
         * empty list gives true.
         */
        val requiredConsentsAccepted: Boolean
            get() {
                val missingMandatoryConsents = missingMandatoryConsents ?: return false
                if (missingMandatoryConsents.isEmpty()) return true
                return missingMandatoryConsents.all { missingMandatoryConsent ->
                    acceptedConsentDocumentIds.any { it == missingMandatoryConsent.id }
                }
            }
    }

    companion object {
        /**
         * Effect keys shared by singleEffect and cancelEffect.
         */
        private const val EFFECT_LOAD = "effect_load_missing_consents"
        private const val EFFECT_ACCEPT = "effect_accept_consents"
    }
}
