/*
 * Builds the store for an article detail screen, seeding its initial state from navigation args
 * that are read when the store is first accessed. The reducer never changes that state. Its only
 * job is to queue an effect on BackClicked that invokes the args' onBack callback within the
 * effect scope handed to the constructor.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.queuedEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCausesExplanationPayload

class LearnMoreArticleDetailViewModel(
    viewModelScope: ViewModelScope,
    private val argsProvider: ComposeDestinationArgsProvider<LearnMoreArticleDetailScreen.Args>,
) : StoreViewModel<LearnMoreArticleDetailViewModel.Action, LearnMoreArticleDetailViewModel.State> {

    /**
     * Not cached: every access calls argsProvider.get(), so createStore reads the provider once
     * per field it fills.
     */
    private val args: LearnMoreArticleDetailScreen.Args get() = argsProvider.get()

    /**
     * Built lazily, so args are not read until something first asks for the store.
     */
    override val store: Store<Action, State> by lazy { createStore(viewModelScope) }

    private fun createStore(scope: ViewModelScope): Store<Action, State> {
        // Example: if title and toolbarTitle are equal, articleTitle becomes null.
        val state = State(
            toolbarTitle = args.article.content.toolbarTitle,
            // The article title is only shown when it differs from the toolbar title
            articleTitle = args.article.content.title.takeIf { it != args.article.content.toolbarTitle },
            contentBlocks = args.article.content.payloads,
        )
        val builder = InternalStoreBuilder<Action, State>(state)
        builder.effectScope(scope)
        builder.reducer {
            // Any action other than BackClicked returns the state untouched and queues nothing.
            if (action is Action.BackClicked) {
                val forked = fork(action, previousState)
                // The effect is keyed by NAVIGATE_BACK_EFFECT_ID and calls args.onBack(), which
                // again reads through the provider.
                forked.queuedEffect(NAVIGATE_BACK_EFFECT_ID) {
                    args.onBack()
                }
                // Back navigation leaves the state as it was; only the queued effect differs.
                forked.previousState
            } else {
                previousState
            }
        }
        return builder.build()
    }

    data class State(
        val toolbarTitle: Int,
        val articleTitle: Int?,
        val contentBlocks: List<PossibleCausesExplanationPayload>,
    )

    interface Action {
        data object BackClicked : Action
    }

    companion object {
        private const val NAVIGATE_BACK_EFFECT_ID = "navigate-back"
    }
}
