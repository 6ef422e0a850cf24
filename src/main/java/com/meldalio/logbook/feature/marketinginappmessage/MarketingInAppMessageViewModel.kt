/*
 * Drives a marketing in-app message screen whose state is only the message taken from the
 * destination args. Once the store is built, the message is tracked as displayed and acknowledged
 * by id. Each close, background-dismiss or call-to-action action is tracked, then launches a
 * dismissal effect. That effect removes the message from the pending store and calls the
 * destination's onDismiss callback, opening a CTA link first when one is set. No reducer changes
 * state, so the message stays fixed for the screen's lifetime.
 */
package com.meldalio.logbook.feature.marketinginappmessage

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.inappmessage.AcknowledgeInAppMessageUseCase
import com.meldalio.logbook.common.inappmessage.PendingInAppMessageStore
import com.meldalio.logbook.common.inappmessage.network.MarketingInAppMessage

class MarketingInAppMessageViewModel(
    private val destinationArgsProvider: ComposeDestinationArgsProvider<MarketingInAppMessageScreen.Args>,
    private val acknowledgeInAppMessage: AcknowledgeInAppMessageUseCase,
    private val pendingInAppMessageStore: PendingInAppMessageStore,
    viewModelScope: ViewModelScope,
) : StoreViewModel<MarketingInAppMessageViewModel.Action, MarketingInAppMessageViewModel.State> {

    sealed interface Action {
        data object CloseClicked : Action
        data object PrimaryCTAClicked : Action
        data object SecondaryCTAClicked : Action
        data object DismissRequested : Action
    }

    data class State(
        val message: MarketingInAppMessage,
    )

    /**
     * args has no backing field and reads the provider on each access, so using it here works even
     * though it is declared below.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(args.message),
    ).run {
        effectScope(viewModelScope)
        doAfterBuild { onStoreBuilt() }

        reducerFor<Action.CloseClicked> {
            MarketingInAppMessageTrack.dismissed(
                message = previousState.message,
                dismissType = MarketingInAppMessageTrack.DismissType.CLOSE_BUTTON,
            )
            // All four dismissing paths launch their effect under the same EFFECT_DISMISS key.
            singleEffect(EFFECT_DISMISS) {
                removeFromQueueAndDismiss()
            }
            previousState
        }
        reducerFor<Action.DismissRequested> {
            // For a non-dismissable message a background dismiss does nothing: no tracking, no
            // effect, and the state is returned unchanged. Only the close button or a CTA can then
            // remove it.
            if (previousState.message.dismissable) {
                MarketingInAppMessageTrack.dismissed(
                    message = previousState.message,
                    dismissType = MarketingInAppMessageTrack.DismissType.BACKGROUND,
                )
                singleEffect(EFFECT_DISMISS) {
                    removeFromQueueAndDismiss()
                }
            }
            previousState
        }

        reducerFor<Action.PrimaryCTAClicked> {
            // A click on a missing primary CTA is a no-op. Otherwise it is tracked with index 0
            // before dismissing.
            previousState.message.primaryCta?.let { cta ->
                MarketingInAppMessageTrack.ctaClicked(
                    message = previousState.message,
                    index = CTA_INDEX_PRIMARY,
                    cta = cta,
                )
                singleEffect(EFFECT_DISMISS) {
                    openLinkAndDismiss(cta)
                }
            }
            previousState
        }
        reducerFor<Action.SecondaryCTAClicked> {
            // Same flow as the primary CTA, but tracked with index 1.
            previousState.message.secondaryCta?.let { cta ->
                MarketingInAppMessageTrack.ctaClicked(
                    message = previousState.message,
                    index = CTA_INDEX_SECONDARY,
                    cta = cta,
                )
                singleEffect(EFFECT_DISMISS) {
                    openLinkAndDismiss(cta)
                }
            }
            previousState
        }
        build()
    }

    private val args: MarketingInAppMessageScreen.Args
        get() = destinationArgsProvider.get()

    /**
     * Runs through doAfterBuild, so display tracking and acknowledgement happen once, right after
     * the store is built.
     */
    private fun onStoreBuilt() {
        MarketingInAppMessageTrack.displayed(args.message)
        acknowledgeInAppMessage(args.message.id)
    }

    private suspend fun openLinkAndDismiss(cta: MarketingInAppMessage.CTA) {
        // A CTA without a link still dismisses, so it behaves like the close button apart from its
        // tracking event.
        cta.link?.let { link ->
            args.onNavigateToLink(link)
        }
        removeFromQueueAndDismiss()
    }

    private suspend fun removeFromQueueAndDismiss() {
        val id = args.message.id
        // The message leaves the pending queue before onDismiss runs, so it is already gone when
        // the screen closes.
        pendingInAppMessageStore.removeMarketingMessage(id)
        args.onDismiss()
    }

    private companion object {
        const val CTA_INDEX_PRIMARY = 0
        const val CTA_INDEX_SECONDARY = 1
        const val EFFECT_DISMISS = "effect_dismiss"
    }
}
