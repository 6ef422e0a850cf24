/*
 * Drives the challenge detail screen: the starting state comes from the cached container whose id
 * matches the destination args, and three reducers each handle one action while passing every
 * other action through unchanged. Accepting a challenge sets loading and starts an effect that
 * calls the accept use case and dispatches the outcome back as an AcceptChallengeResult action.
 * The result reducer then either swaps in the reloaded container or reacts to the failure, and in
 * both cases clears loading. All display values are derived inside State from the container and
 * its ChallengeState.
 */
package com.meldalio.logbook.feature.challenges.detail

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.feature.challenges.ChallengeCacheService
import com.meldalio.logbook.feature.challenges.ChallengeContainer
import com.meldalio.logbook.feature.challenges.ChallengeState
import com.meldalio.logbook.feature.challenges.CreateChallengeStateUseCase
import com.meldalio.logbook.feature.challenges.challengeImageUrl
import com.meldalio.logbook.feature.challenges.sponsorImageUrl
import com.meldalio.logbook.feature.challenges.totalDuration
import com.meldalio.monitoring.log.Log
import java.time.Duration

class ChallengeDetailViewModel(
    acceptChallengeAndReloadContainers: AcceptChallengeAndReloadContainersUseCase,
    areNotificationsEnabled: AreNotificationsEnabledUseCase,
    challengeCacheService: ChallengeCacheService,
    createChallengeState: CreateChallengeStateUseCase,
    private val destinationArgsProvider: DestinationArgsProvider<ChallengeDetailFragment.Args>,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<
    ChallengeDetailViewModel.Action,
    ChallengeDetailViewModel.State,
    ChallengeDetailViewModel.ExternalEffect,
    > {

    /**
     * AcceptChallengeResult is not sent by the UI; only the accept effect dispatches it, carrying
     * the use case's Result.
     */
    sealed interface Action {
        data object AcceptChallenge : Action
        data class AcceptChallengeResult(val result: Result<ChallengeContainer>) : Action

        data object ShowExternalDescription : Action
    }

    /**
     * NotifyOffline is emitted only when accepting fails with NoConnectivityException; other
     * failures are logged instead.
     */
    sealed interface ExternalEffect {
        data object NotifyOffline : ExternalEffect
    }

    /**
     * Each derived property is set once at construction, so every copy() recomputes them from the
     * copied container, challengeState and loading.
     */
    data class State(
        val challengeContainer: ChallengeContainer,
        val challengeState: ChallengeState,
        val loading: Boolean = false,
    ) {

        val challengeImageUrl: String? = challengeContainer.challengeImageUrl

        val description: String? = challengeContainer.configuration.description

        /**
         * The start button and the active layout both depend on runningChallenge, so exactly one
         * of them is visible.
         */
        val startButtonVisible: Boolean = challengeContainer.runningChallenge == null
        /**
         * Stays false from the accept action until its result arrives, which blocks a second
         * accept while the request is pending.
         */
        val startButtonEnabled: Boolean = !loading

        val showDescriptionUrlText: Boolean = challengeContainer.configuration.externalDescriptionUrl != null
        val descriptionUrl: String? = challengeContainer.configuration.externalDescriptionUrl
        val sponsorImageUrl: String? = challengeContainer.sponsorImageUrl

        val activeLayoutVisible: Boolean = challengeContainer.runningChallenge != null
        val challengeProgress: Float? = challengeContainer.runningChallenge?.progress
        val rewardText: String? = challengeContainer.configuration.rewardDescription

        /**
         * For an Active challenge with a 7-day total and 2 days elapsed, the result is 5 days. A
         * Hidden state throws here, so building State for a hidden container fails, whether
         * initially or after a reload.
         */
        val durationRemaining: Duration = when (challengeState) {
            is ChallengeState.Active -> {
                challengeContainer.totalDuration.minus(challengeState.elapsedDuration)
            }
            is ChallengeState.Available -> challengeContainer.totalDuration
            is ChallengeState.Locked -> challengeContainer.totalDuration
            is ChallengeState.Hidden -> error("Hidden challenge should not be displayed")
        }
    }

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            run {
                // args is a getter with no backing field, so reading it here before the args
                // property appears still calls the provider.
                val id = args.id
                // Precondition: the container must already be cached. Otherwise store construction
                // throws IllegalArgumentException.
                val container = challengeCacheService.getCachedContainers().firstOrNull { it.id == id }
                    ?: throw IllegalArgumentException("ChallengeContainer with id $id is not cached.")

                State(
                    challengeContainer = container,
                    challengeState = createChallengeState(container),
                )
            },
        ).apply {
            // Effects started by the reducers below are launched in the view model's scope.
            effectScope(viewModelScope)

            reducer {
                if (action == Action.AcceptChallenge) {
                    // Effects must be registered on the forked scope so they belong to this
                    // reduction.
                    val scope = fork(action, previousState)
                    // The id is captured before the effect so the request uses the container shown
                    // when the action was handled.
                    val id = scope.previousState.challengeContainer.id
                    // Registered under the key "effect_accept"; the result always comes back as an
                    // action rather than changing state here.
                    scope.singleEffect("effect_accept") {
                        val result = acceptChallengeAndReloadContainers(id)
                        dispatch(Action.AcceptChallengeResult(result))
                    }

                    scope.previousState.copy(loading = true)
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.AcceptChallengeResult) {
                    val scope = fork(action, previousState)
                    val result = scope.action.result
                    // onFailure hands back the same Result, so map builds the new state on success
                    // and getOrElse falls back to the previous state with loading cleared.
                    result
                        .onFailure { error ->
                            if (error is NoConnectivityException) {
                                scope.externalEffect(ExternalEffect.NotifyOffline)
                            } else {
                                Log.logNonFatalCrash(error)
                            }
                        }
                        .map { container ->
                            scope.immediateEffect {
                                // The notification check runs only after a successful accept.
                                val channel = LogbookNotificationChannel.Challenges
                                when (areNotificationsEnabled(channel)) {
                                    AreNotificationsEnabledUseCase.EnabledState.AllEnabled -> Unit
                                    // A null channel means notifications are off app-wide; a
                                    // channel argument means only that channel is off.
                                    AreNotificationsEnabledUseCase.EnabledState.MainDisabled -> args.onNotificationsDisabled(null)
                                    AreNotificationsEnabledUseCase.EnabledState.ChannelDisabled -> args.onNotificationsDisabled(channel)
                                }
                            }

                            scope.previousState.copy(
                                challengeContainer = container,
                                challengeState = createChallengeState(container),
                                loading = false,
                            )
                        }
                        .getOrElse {
                            scope.previousState.copy(loading = false)
                        }
                } else {
                    previousState
                }
            }

            reducer {
                if (action == Action.ShowExternalDescription) {
                    val scope = fork(action, previousState)
                    // Only valid when descriptionUrl is non-null, which showDescriptionUrlText
                    // reflects. Without a URL this throws IllegalStateException.
                    val url = scope.previousState.descriptionUrl
                        ?: error("should not be able to get here without url")
                    scope.immediateEffect {
                        args.onOpenBrowser(url)
                    }
                    // Opening the browser is the only outcome; state stays unchanged.
                    scope.previousState
                } else {
                    previousState
                }
            }
        }.build()

    /**
     * Each access fetches the args from the provider again; no copy is kept.
     */
    private val args: ChallengeDetailFragment.Args
        get() = destinationArgsProvider.get()
}
