/*
 * Drives a web login screen for linking to the diabetes care platform. When the store is first
 * built it dispatches a check-and-load action, which runs an availability check in the view
 * model's scope and emits an external effect carrying the login URL for the view to open. The view
 * reports each loaded page back as PageLoaded. On the success path, the single "code" query value
 * goes into the shared flow result and the flow callback is notified; every other outcome leaves
 * the stateless store unchanged.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.ui.loginweb

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.builder.reducerFor
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.extension.android.UriQueryParameter
import com.meldalio.logbook.common.extension.android.valuesOf
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.features.rochediabetescareplatform.link.RdcpLinkFlowRes
import com.meldalio.logbook.features.rochediabetescareplatform.link.RdcpLinkService

import javax.inject.Inject

internal class RdcpLoginWebViewModel @Inject constructor(
    flowCache: FlowCache,
    rdcpLinkService: RdcpLinkService,
    viewModelScope: ViewModelScope,
) : FlowViewModel(flowCache),
    ExternalEffectStoreViewModel<RdcpLoginWebViewModel.Action, RdcpLoginWebViewModel.State, RdcpLoginWebViewModel.ExternalEffect> {

    /**
     * The cast throws if the flow's default result is not an RdcpLinkFlowRes, so the flow must
     * supply one before any successful login page arrives.
     */
    private val rdcpFlowRes: RdcpLinkFlowRes by lazy { getDefaultFlowRes(RdcpLinkFlowRes::class) as RdcpLinkFlowRes }
    private val callback: RdcpLoginWebCallBack by lazy { flowCallback as RdcpLoginWebCallBack }

    override val store: ExternalEffectStore<Action, State, ExternalEffect> by lazy {
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State).apply {
            effectScope(viewModelScope)
            reducerFor<Action.CheckAvailabilityAndLoadLoginPage> {
                // The check runs as a side effect, while the reducer emits LoadLoginPage without
                // waiting for it, so the check's outcome only triggers the error callback.
                singleEffect("checkWebLoginAvailability") {
                    if (!rdcpLinkService.isWebLoginAvailable()) {
                        callback.onWebLoginNotAvailableError()
                    }
                }
                externalEffect(ExternalEffect.LoadLoginPage(rdcpLinkService.webLoginUrl))
                previousState
            }
            reducerFor<Action.PageLoaded> {
                // A substring match, so a null path or any path without the success segment is
                // ignored, and so is every page before the redirect.
                if (action.path?.contains(SUCCESS_PATH) == true) {
                    val accessCodes = action.queryParameters.valuesOf(QUERY_PARAMETER_CODE) ?: emptyList()
                    when {
                        // Exactly one code is accepted; for example, zero or two "code" parameters
                        // lead to the invalid-URL error.
                        accessCodes.isNotEmpty() && accessCodes.size <= 1 -> {
                            rdcpFlowRes.rocheWebLoginToken = accessCodes.first()
                            callback.onLogin()
                        }
                        else -> callback.onInvalidWebUrlError()
                    }
                }
                previousState
            }

            // This action is queued at build time, so the first access of store starts the
            // availability check and the page load.
            dispatchInitial(Action.CheckAvailabilityAndLoadLoginPage)
        }.build()
    }

    sealed interface ExternalEffect {
        data class LoadLoginPage(val loginUrl: String) : ExternalEffect
    }

    sealed interface Action {
        data object CheckAvailabilityAndLoadLoginPage : Action
        data class PageLoaded(
            val path: String?,
            val queryParameters: List<UriQueryParameter>,
        ) : Action
    }

    object State

    companion object {
        private const val SUCCESS_PATH = "/v3/rocheid/login/success"
        private const val QUERY_PARAMETER_CODE = "code"
    }
}
