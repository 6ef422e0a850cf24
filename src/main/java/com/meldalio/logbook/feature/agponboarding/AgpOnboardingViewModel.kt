/*
 * Drives a paged onboarding flow over a fixed list of cards. The view model builds a store whose
 * state holds the cards and the current index, and two actions move that index forward or back.
 * Going forward from the last card saves each savable card, marks onboarding as completed and
 * calls the screen's done callback. Going back from the first card emits an external effect that
 * sends the app to the background. Tracking calls fire once the store is built and on each page
 * change.
 */
package com.meldalio.logbook.feature.agponboarding

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore
import com.meldalio.logbook.common.targetrange.SelectedGlucoseUnitStore
import com.meldalio.logbook.feature.agponboarding.api.AgpOnboardingCard
import com.meldalio.logbook.feature.agponboarding.api.SavableCard
import com.meldalio.logbook.feature.agponboarding.navigation.AgpOnboardingScreen
import com.meldalio.logbook.feature.agponboarding.tracking.AgpOnboardingTracking

class AgpOnboardingViewModel(
    viewModelScope: ViewModelScope,
    cardsProvider: AgpOnboardingCardsProvider,
    selectedGlucoseUnitStore: SelectedGlucoseUnitStore,
    private val agpOnboardingStore: AgpOnboardingStore,
    private val argsProvider: ComposeDestinationArgsProvider<AgpOnboardingScreen.Args>,
) : ExternalEffectStoreViewModel<AgpOnboardingViewModel.Action, AgpOnboardingViewModel.State, AgpOnboardingViewModel.ExternalEffect> {

    /**
     * This is a getter, so the provider is read on every access rather than once at construction.
     */
    internal val args: AgpOnboardingScreen.Args
        get() = argsProvider.get()

    init {
        // This runs before the store property is initialized, because the init block comes earlier
        // in the class body.
        selectedGlucoseUnitStore.resetToPersistedUnit()
    }

    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                cards = cardsProvider.cards,
                currentCardIndex = 0,
            )
        ).apply {
            effectScope(viewModelScope)

            // Tracking is initialized before the display event is reported.
            doAfterBuild {
                AgpOnboardingTracking.init()
                AgpOnboardingTracking.displayed()
            }

            reducerFor<Action.OnNext> {
                // On the last card the state is returned unchanged, so the index never goes past
                // lastIndex. For example, with three cards, OnNext at index 2 saves and finishes
                // instead of moving to 3.
                if (previousState.isLastCard) {
                    previousState.cards.filterIsInstance<SavableCard>().forEach { card ->
                        card.save()
                    }

                    AgpOnboardingTracking.saved()
                    agpOnboardingStore.markAgpOnboardingAsCompleted()
                    args.onDoneAction.invoke()
                    previousState
                } else {
                    // This reads the card being left, before the copy changes the index.
                    val currentCard = previousState.currentCard
                    AgpOnboardingTracking.nextPage(currentCard)

                    previousState.copy(currentCardIndex = previousState.currentCardIndex + 1)
                }
            }

            reducerFor<Action.OnBack> {
                // At index 0 the state stays the same and only the background effect is sent.
                if (previousState.isFirstCard) {
                    externalEffect(ExternalEffect.SetAppToBackground)
                    previousState
                } else {
                    val currentCard = previousState.currentCard
                    AgpOnboardingTracking.previousPage(currentCard)

                    previousState.copy(currentCardIndex = previousState.currentCardIndex - 1)
                }
            }
        }.build()

    sealed interface Action {
        data object OnNext : Action
        data object OnBack : Action
    }

    sealed interface ExternalEffect {
        data object SetAppToBackground : ExternalEffect
    }

    data class State(
        val cards: List<AgpOnboardingCard>,
        val currentCardIndex: Int,
    ) {
        /**
         * Both flags are computed when each State is built, and copy makes a new State, so they
         * follow the index. With a single card, index 0 is both first and last.
         */
        val isFirstCard = currentCardIndex == 0
        val isLastCard = currentCardIndex == cards.lastIndex

        val currentCard: AgpOnboardingCard
            get() = cards[currentCardIndex]

        /**
         * The back button is hidden on the first card, where going back would send the app to the
         * background.
         */
        val isBackButtonVisible: Boolean
            get() = !isFirstCard
    }
}
