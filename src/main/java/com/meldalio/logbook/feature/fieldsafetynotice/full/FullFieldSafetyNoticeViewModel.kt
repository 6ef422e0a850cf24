/*
 * Runs the full field safety notice screen as a reducer store, where each Action returns the next
 * State and may start a side effect. Acknowledging is gated: the state starts with
 * acknowledgeEnabled false, and only HtmlScrolledToEnd turns it on. Back and Acknowledge call
 * navigation callbacks from the destination args. Print is emitted as an external Effect for the
 * view to carry out.
 */
package com.meldalio.logbook.feature.fieldsafetynotice.full

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.inappmessage.network.VigilanceInAppMessage
import com.meldalio.ui.components.web.MeldaLioWebView

class FullFieldSafetyNoticeViewModel(
    private val argsProvider: ComposeDestinationArgsProvider<FullFieldSafetyNoticeScreen.Args>,
    viewModelScope: ViewModelScope
) : ExternalEffectStoreViewModel<FullFieldSafetyNoticeViewModel.Action, FullFieldSafetyNoticeViewModel.State, FullFieldSafetyNoticeViewModel.Effect> {

    /**
     * The initial state can read args during construction because args is a getter over the
     * constructor's argsProvider, not a field set later in the body.
     */
    override val store: ExternalEffectStore<Action, State, Effect> =
        InternalExternalEffectStoreBuilder<Action, State, Effect>(
            State(
                fieldSafetyNotice = args.fieldSafetyNotice,
                acknowledgeEnabled = false,
            )
        ).apply {
            effectScope(viewModelScope)

            reducerFor<Action.Acknowledge> {
                // Before the HTML has been scrolled to the end, Acknowledge does nothing and
                // returns the state unchanged.
                if (previousState.acknowledgeEnabled) {
                    immediateEffect { args.onAcknowledge(previousState.fieldSafetyNotice.actionLink) }
                }
                previousState
            }
            reducerFor<Action.Back> {
                immediateEffect { args.onGoBackToSummary() }
                previousState
            }
            // No action sets the flag back to false, so once enabled it stays enabled, and
            // repeated scroll events just set it to true again.
            reducerFor<Action.HtmlScrolledToEnd> {
                previousState.copy(
                    acknowledgeEnabled = true
                )
            }
            reducerFor<Action.Print> {
                // The view performs the printing; this reducer only supplies the fixed PDF file
                // name.
                externalEffect(Effect.PrintWebView(fileName = "meldaLio_Field_Safety_Notice.pdf"))
                previousState
            }
        }.build()

    /**
     * Reads args from the provider on every access instead of caching them.
     */
    private val args get() = argsProvider.get()

    sealed interface Action {
        object Back: Action
        data class Print(val webView: MeldaLioWebView): Action
        object Acknowledge: Action
        object HtmlScrolledToEnd: Action
    }

    data class State(
        val fieldSafetyNotice: VigilanceInAppMessage,
        val acknowledgeEnabled: Boolean,
    )

    sealed interface Effect {
        data class PrintWebView(val fileName: String): Effect
    }
}
