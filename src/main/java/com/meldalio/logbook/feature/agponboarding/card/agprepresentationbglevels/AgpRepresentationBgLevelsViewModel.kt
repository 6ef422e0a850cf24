/*
 * Holds the state of the glucose-levels onboarding card, a single description. The description is
 * read once at construction from a markdown string resource and converted to an AnnotatedString
 * for Compose. The store accepts an OnLearnMore action, but its reducer returns the previous
 * state, so dispatching it leaves the state unchanged. cardName gives the card a fixed name.
 */
package com.meldalio.logbook.feature.agponboarding.card.agprepresentationbglevels

import android.text.SpannedString
import androidx.compose.ui.text.AnnotatedString
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.agponboarding.api.AgpOnboardingCard
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.base.text.toAnnotatedString

class AgpRepresentationBgLevelsViewModel(viewModelScope: ViewModelScope, resourceProvider: ResourceProvider) :
    StoreViewModel<AgpRepresentationBgLevelsViewModel.Action, AgpRepresentationBgLevelsViewModel.State>,
    AgpOnboardingCard {

    override val cardName: String = "agpRepresentationBgLevels"

    data class State(val description: AnnotatedString)

    sealed interface Action {
        data object OnLearnMore : Action
    }

    override val store: Store<Action, State>

    init {
        // The description is computed once, in init, and becomes the store's initial state. The
        // markdown result is wrapped in a SpannedString and then converted, so its spans become
        // AnnotatedString styles.
        store = InternalStoreBuilder<Action, State>(
            State(
                description = SpannedString.valueOf(
                    resourceProvider.getMarkdown(
                        R.string.simplifiedSettingsAGPOnboardingDescription
                    )
                ).toAnnotatedString()
            ),
        ).apply {
            // The store's effects run in the view model's scope.
            effectScope(viewModelScope)
            // Returns previousState as is, so OnLearnMore causes no state change.
            reducerFor<Action.OnLearnMore> {
                previousState
            }
        }.build()
    }
}
