/*
 * View model for an embedded web login: when the store is built it dispatches an initial action
 * that checks web login availability and emits an external effect carrying the login URL for the
 * view to load. The view then reports each loaded page as an action, and a success path with one
 * code query value stores that value as the login token in the shared flow resource before
 * notifying the flow callback. State holds nothing, so both reducers return the previous state and
 * act only through effects and callbacks.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.loginweb

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.extension.android.UriQueryParameter
import com.meldalio.logbook.common.extension.android.valuesOf
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkFlowRes
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkService

class RdcpLoginWebViewModel(
    flowCache: FlowCache,
    rdcpLinkService: RdcpLinkService,
    viewModelScope: ViewModelScope,
) : FlowViewModel(flowCache), ExternalEffectStoreViewModel<RdcpLoginWebViewModel.Action, RdcpLoginWebViewModel.State, RdcpLoginWebViewModel.ExternalEffect> {

    sealed interface ExternalEffect {
        data class LoadLoginPage(val loginUrl: String) : ExternalEffect
    }

    sealed interface Action {
        data object CheckAvailabilityAndLoadLoginPage : Action
        data class PageLoaded(val path: String?, val queryParameters: List<UriQueryParameter>): Action
    }

    object State

    private val rdcpFlowResDelegate = lazy {
        getDefaultFlowRes(RdcpLinkFlowRes::class)
    }
    private val rdcpFlowRes by rdcpFlowResDelegate

    /**
     * Lazy, so the cast runs on first use inside a reducer; it throws ClassCastException there if
     * the flow callback is not an RdcpLoginWebCallBack.
     */
    private val callbackDelegate = lazy {
        flowCallback as RdcpLoginWebCallBack
    }
    private val callback by callbackDelegate

    private val storeDelegate = lazy {
        // Passes this view model so the companion function can reach its private callback and flow
        // resource.
        createExternalEffectStore(viewModelScope, rdcpLinkService, this)
    }
    override val store by storeDelegate

    companion object {
        private fun createExternalEffectStore(
            scope: ViewModelScope,
            rdcpLinkService: RdcpLinkService,
            model: RdcpLoginWebViewModel,
        ): ExternalEffectStore<Action, State, ExternalEffect> {
            val builder = InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State)

            builder.effectScope(scope)

            builder.reducer {
                if (action is Action.CheckAvailabilityAndLoadLoginPage) {
                    val reduction = fork(action, previousState)
                    // Unavailability is reported through the callback from inside a named single
                    // effect.
                    reduction.singleEffect("checkWebLoginAvailability") {
                        if (!rdcpLinkService.isWebLoginAvailable()) {
                            model.callback.onWebLoginNotAvailableError()
                        }
                    }
                    reduction.externalEffect(ExternalEffect.LoadLoginPage(rdcpLinkService.getWebLoginUrl()))
                    reduction.previousState
                } else {
                    previousState
                }
            }

            builder.reducer {
                if (action is Action.PageLoaded) {
                    val reduction = fork(action, previousState)
                    val path = reduction.action.path
                    // A null path makes the safe call yield null, which is not true, so it is
                    // ignored like any path without this prefix; "/v3/rocheid/login/success/x"
                    // would still match.
                    if (path?.startsWith("/v3/rocheid/login/success") == true) {
                        // Missing values become an empty list, so no code, like two codes, leads
                        // to onInvalidWebUrlError; only ["abc"] stores "abc" and calls onLogin.
                        val codes = reduction.action.queryParameters.valuesOf("code") ?: emptyList()
                        // Exactly one authorization code is expected in the success redirect
                        if (codes.isNotEmpty() && codes.size <= 1) {
                            model.rdcpFlowRes.rocheWebLoginToken = codes.single()
                            model.callback.onLogin()
                        } else {
                            model.callback.onInvalidWebUrlError()
                        }
                    }
                    reduction.previousState
                } else {
                    previousState
                }
            }

            // The first action is queued by the builder, so the view does not need to send it.
            builder.dispatchInitial(Action.CheckAvailabilityAndLoadLoginPage)

            return builder.build()
        }
    }
}
