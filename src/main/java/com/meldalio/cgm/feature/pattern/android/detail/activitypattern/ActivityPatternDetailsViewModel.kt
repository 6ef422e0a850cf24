/*
 * Drives an activity-pattern detail screen through a store built from five reducers, one for each
 * action type, while other actions leave the state unchanged. Building the store starts a load of
 * the pattern details for the pattern id in the navigation args. The result comes back as
 * DetailsLoaded, which fills the state or, if it is null, navigates back. Back, session and
 * article clicks run as effects that call callbacks on the args. Toggling a session rebuilds the
 * graph from the stored graph material and the updated session list.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.DoAfterBuildContext
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.queuedEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.feature.pattern.android.Track
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseExplanation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ActivityPatternDetailsViewModel internal constructor(
    viewModelScope: ViewModelScope,
    private val getActivityPatternDetails: GetActivityPatternDetailsUseCase,
    private val applyActivityPatternSessionSelection: ApplyActivityPatternSessionSelectionUseCase,
    private val argsProvider: ComposeDestinationArgsProvider<ActivityPatternDetailsScreen.Args>,
) : StoreViewModel<ActivityPatternDetailsViewModel.Action, ActivityPatternDetailsViewModel.State> {
    /**
     * Read from the provider on every access rather than cached, so each effect uses whatever args
     * the provider returns at that moment.
     */
    private val args: ActivityPatternDetailsScreen.Args
        get() = argsProvider.get()

    /**
     * Lazy, so the store is built and the details load starts only when the store is first read.
     */
    override val store: Store<Action, State> by lazy {
        createStore(viewModelScope)
    }

    private fun createStore(viewModelScope: ViewModelScope): Store<Action, State> =
        InternalStoreBuilder<Action, State>(State()).apply {
            // Must be set before build, because onStoreBuilt obtains its coroutine scope through
            // requireEffectScope.
            effectScope(viewModelScope)

            // Runs after build so that context.store exists when the loaded details are
            // dispatched.
            doAfterBuild { onStoreBuilt(this) }

            reducer {
                val currentAction = action
                if (currentAction is Action.BackClicked) {
                    val scope = fork(currentAction, previousState)
                    // Shares its effect id with the queued back navigation used when the details
                    // turn out to be null.
                    scope.singleEffect(NAVIGATE_BACK_EFFECT_ID) { args.onBack() }
                    scope.previousState
                } else {
                    previousState
                }
            }

            reducer {
                val currentAction = action
                if (currentAction is Action.SessionClicked) {
                    val scope = fork(currentAction, previousState)
                    val session = currentAction.session
                    // Tracking runs directly while the action is reduced, not inside the effect,
                    // so it fires even if the navigation effect does not.
                    Track.CgmPatterns.sessionClicked(
                        session.activityType.name,
                        session.id,
                    )
                    scope.singleEffect(NAVIGATE_TO_SESSION_DETAIL_EFFECT_ID) {
                        args.onSessionClicked(
                            session.id,
                            session.activityType.nameResId,
                        )
                    }
                    scope.previousState
                } else {
                    previousState
                }
            }

            reducer {
                val currentAction = action
                if (currentAction is Action.SessionCheckedChanged) {
                    val scope = fork(currentAction, previousState)
                    // Only the session whose id matches changes; an unknown id leaves every
                    // session as it was. For example, with sessions a and b both checked,
                    // SessionCheckedChanged("b", false) gives a checked and b unchecked.
                    val updatedSessions = scope.previousState.sessions.map { session ->
                        if (session.id == currentAction.sessionId) {
                            session.copy(isChecked = currentAction.isChecked)
                        } else {
                            session
                        }
                    }

                    // The graph is recomputed from the raw material and the full updated list.
                    // Until the details load, graphMaterial is null, so graphData stays null.
                    scope.previousState.copy(
                        sessions = updatedSessions,
                        graphData = scope.previousState.graphMaterial?.let { graphMaterial ->
                            applyActivityPatternSessionSelection(graphMaterial, updatedSessions)
                        }
                    )
                } else {
                    previousState
                }
            }

            reducer {
                val currentAction = action
                if (currentAction is Action.DetailsLoaded) {
                    val scope = fork(currentAction, previousState)
                    // A null result means no details were found for the pattern id.
                    if (currentAction.details != null) {
                        val details = currentAction.details.pattern
                        // Title and description are turned into plain strings here, and the
                        // learn-more list is taken from the pattern's possibleCauses.
                        scope.previousState.copy(
                            title = details.title.toString(),
                            headerDescription = details.description.toString(),
                            sessions = currentAction.details.sessions,
                            graphData = currentAction.details.graphData,
                            graphMaterial = currentAction.details.graphMaterial,
                            learnMoreArticles = details.possibleCauses,
                        )
                    } else {
                        // details were null: just navigate back.
                        scope.queuedEffect(NAVIGATE_BACK_EFFECT_ID) {
                            args.onBack()
                        }
                        scope.previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                val currentAction = action
                if (currentAction is Action.LearnMoreArticleClicked) {
                    val scope = fork(currentAction, previousState)
                    // The clicked article is captured from the action and passed to the args
                    // callback when the effect runs.
                    scope.singleEffect(NAVIGATE_LEARN_MORE_EFFECT_ID) {
                        args.onLearnMoreArticleClicked(currentAction.article)
                    }
                    scope.previousState
                } else {
                    previousState
                }
            }
        }.build()

    /**
     * Takes only the first emission of the details flow and dispatches it once, so later emissions
     * never reach the state. If the flow completes without emitting, first() throws instead of
     * dispatching.
     */
    private fun onStoreBuilt(context: DoAfterBuildContext<Action, State>) {
        context.requireEffectScope().launch {
            val details = getActivityPatternDetails(args.patternId).first()
            context.store.dispatch(Action.DetailsLoaded(details))
        }
    }

    /**
     * Actions from the UI and from the loader; each one is matched by exactly one reducer.
     */
    sealed interface Action {
        data object BackClicked : Action
        data class SessionCheckedChanged(val sessionId: String, val isChecked: Boolean) : Action
        data class SessionClicked(val session: ActivityPatternSession) : Action
        data class DetailsLoaded(val details: ActivityPatternDetails?): Action
        data class LearnMoreArticleClicked(val article: PossibleCauseExplanation) : Action
    }

    /**
     * The defaults give an empty screen until DetailsLoaded arrives; graphMaterial is kept so that
     * session toggles can rebuild graphData.
     */
    data class State(
        val title: String = "",
        val headerDescription: String = "",
        val sessions: List<ActivityPatternSession> = emptyList(),
        val graphData: ActivityPatternGraphData? = null,
        val graphMaterial: ActivityPatternGraphMaterial? = null,
        val learnMoreArticles: List<PossibleCauseExplanation> = emptyList(),
    )

    /**
     * Fixed ids that key each kind of navigation effect.
     */
    companion object {
        private const val NAVIGATE_BACK_EFFECT_ID = "navigate-back"
        private const val NAVIGATE_TO_SESSION_DETAIL_EFFECT_ID = "navigate-to-session-detail"
        private const val NAVIGATE_LEARN_MORE_EFFECT_ID = "navigate-learn-more"
    }
}
