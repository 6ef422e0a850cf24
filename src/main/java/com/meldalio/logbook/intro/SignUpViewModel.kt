/*
 * Holds the state of a sign-up screen: the selected backend, whether the device is online, whether
 * a debug-only default-password button shows, and which consent documents are required and which
 * are accepted. Actions go into a store built from several reducers, and each reducer handles one
 * action type through fork. Loading consents starts a named effect that calls the consent service
 * on the io dispatcher and then dispatches the outcome back as another action. A failed load is
 * logged and reported to the UI as a one-off external effect, while the state only stops loading.
 */
package com.meldalio.logbook.intro

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.Result
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.consent.AnonymousConsentHttpService
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentDocumentId
import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.consent.model.ConsentRequirements
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.web.BrowserNavigator
import com.meldalio.logbook.intro.SignUpViewModel.Action.ConsentsAccepted
import com.meldalio.logbook.intro.SignUpViewModel.Action.LoadConsents
import com.meldalio.logbook.intro.SignUpViewModel.Action.LoadConsentsResult
import com.meldalio.logbook.intro.SignUpViewModel.Action.ShowConsentDocumentSummary
import com.meldalio.logbook.intro.SignUpViewModel.Action.UpdateIsConnected
import com.meldalio.logbook.intro.SignUpViewModel.Action.UpdateSelectedBackend
import com.meldalio.monitoring.log.Log
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.map

/**
 * Apart from the consent service, which is kept as a property, the constructor dependencies are
 * used only while the store is built.
 */
public class SignUpViewModel @Inject constructor(
    private val anonymousConsentHttpService: AnonymousConsentHttpService,
    buildConfig: AppBuildConfig,
    backendStore: BackendStore,
    browserNavigator: BrowserNavigator,
    connectivityStateProvider: ConnectivityStateProvider,
    consentWebUrlProvider: ConsentWebUrlProvider,
    dispatcherProvider: DispatcherProvider,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<
    SignUpViewModel.Action,
    SignUpViewModel.State,
    SignUpViewModel.ExternalEffect,
    > {

    /**
     * The initial state is a snapshot taken at construction: the stored backend, the current
     * connectivity value, and whether this is a DEBUG build.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                selectedBackend = backendStore.selectedBackend,
                isConnected = connectivityStateProvider.connectivityState.value.isConnected,
                defaultPasswordButtonVisible = buildConfig.buildType == BuildType.DEBUG,
            ),
        ).apply {
            // Effects started by the reducers below are given the view model's scope.
            effectScope(viewModelScope)
            // These two actions are set to dispatch on state collection, so consent loading and a
            // fresh read of the backend begin without any UI action.
            dispatchOnStateCollect(LoadConsents)
            dispatchOnStateCollect(UpdateSelectedBackend)
            // Each connectivity emission becomes an UpdateIsConnected action, which keeps
            // isConnected current after the initial snapshot.
            dispatchAll(
                connectivityStateProvider.connectivityStateFlow.map { connectivity ->
                    UpdateIsConnected(connectivity.isConnected)
                },
            )
            // Every reducer returns previousState unchanged for actions it does not handle, so
            // only one of them changes state for a given action.
            reducer {
                when (val currentAction = action) {
                    is UpdateSelectedBackend -> fork(currentAction, previousState).run {
                        // The action carries no value, so the backend is read again from
                        // backendStore.
                        previousState.copy(selectedBackend = backendStore.selectedBackend)
                    }

                    else -> previousState
                }
            }

            reducer {
                when (val currentAction = action) {
                    is UpdateIsConnected -> fork(currentAction, previousState).run {
                        // Inside fork, action is the narrowed UpdateIsConnected, so its
                        // isConnected value can be read directly.
                        previousState.copy(isConnected = action.isConnected)
                    }

                    else -> previousState
                }
            }

            reducer {
                when (val currentAction = action) {
                    is LoadConsents -> fork(currentAction, previousState).run {
                        // The reducer must return a state at once, so the network call runs in
                        // this effect while the loading state is returned straight away.
                        singleEffect("effect_load_consents") {
                            // The HTTP call runs on the io dispatcher and stays off the store's
                            // own dispatcher.
                            val result: Result<ConsentRequirements> = withContext(dispatcherProvider.io) {
                                // Any Throwable is turned into a Failure, so the effect ends by
                                // dispatching a result and does not throw.
                                try {
                                    Result.Success(
                                        anonymousConsentHttpService.getMissingDocuments(ConsentPurpose.USE_SERVICE)
                                            .consentRequirements,
                                    )
                                } catch (e: Throwable) {
                                    Result.Failure(e)
                                }
                            }
                            // The outcome goes back through the store and is handled by the
                            // LoadConsentsResult reducer.
                            dispatch(LoadConsentsResult(result))
                        }
                        // Earlier requirements and acceptances are cleared, so acceptances are not
                        // carried over to a new document list, and loading stays true until a
                        // result arrives.
                        previousState.copy(
                            consentRequirements = null,
                            acceptedConsentDocumentIds = emptyList(),
                            loading = true,
                        )
                    }

                    else -> previousState
                }
            }

            reducer {
                when (val currentAction = action) {
                    is LoadConsentsResult -> fork(currentAction, previousState).run {
                        when (val result = action.result) {
                            is Result.Success -> previousState.copy(
                                consentRequirements = result.value,
                                loading = false,
                            )

                            is Result.Failure -> {
                                // consentRequirements stays null here, so requiredConsentsAccepted
                                // reports false until a later load succeeds.
                                Log.logNonFatalCrash(result.error)
                                externalEffect(ExternalEffect.NotifyConsentLoadingFailed)
                                previousState.copy(loading = false)
                            }
                        }
                    }

                    else -> previousState
                }
            }

            reducer {
                when (val currentAction = action) {
                    is ConsentsAccepted -> fork(currentAction, previousState).run {
                        // The list replaces the earlier acceptances and is not merged with them.
                        previousState.copy(acceptedConsentDocumentIds = action.acceptedConsentDocuments)
                    }

                    else -> previousState
                }
            }

            reducer {
                when (val currentAction = action) {
                    is ShowConsentDocumentSummary -> fork(currentAction, previousState).run {
                        // Opening the document summary in the in-app browser is a side effect
                        // only, so the state is returned unchanged.
                        immediateEffect {
                            browserNavigator.goToInAppBrowser(consentWebUrlProvider.documentSummaryUrl(action.document).value)
                        }
                        previousState
                    }

                    else -> previousState
                }
            }
        }.build()

    public data class State(
        public val selectedBackend: Backend,
        public val isConnected: Boolean,
        public val defaultPasswordButtonVisible: Boolean,
        public val consentRequirements: ConsentRequirements? = null,
        public val acceptedConsentDocumentIds: List<ConsentDocumentId> = listOf(),
        public val loading: Boolean = false,
    ) {
        // True only when every required document id is accepted. With required A and B, accepted
        // [A] gives false and accepted [A, B, C] gives true. Null requirements give false, and an
        // empty required list gives true.
        public val requiredConsentsAccepted: Boolean
            get() = consentRequirements
                ?.requiredDocuments
                ?.all { it.id in acceptedConsentDocumentIds }
                ?: false
    }

    /**
     * Inputs to the store, sent from the UI, the connectivity flow, on state collection, or by the
     * load effect itself.
     */
    public sealed interface Action {
        public object UpdateSelectedBackend : Action
        public data class UpdateIsConnected(val isConnected: Boolean) : Action
        public object LoadConsents : Action
        public data class LoadConsentsResult(val result: Result<ConsentRequirements>) : Action
        public data class ConsentsAccepted(val acceptedConsentDocuments: List<ConsentDocumentId>) :
            Action

        public data class ShowConsentDocumentSummary(val document: ConsentDocument) : Action
    }

    public sealed interface ExternalEffect {
        /**
         * Emitted once per failed consent load so the UI can notify the user.
         */
        public object NotifyConsentLoadingFailed : ExternalEffect
    }
}
