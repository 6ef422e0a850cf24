/*
 * Holds the state for the multi-device onboarding card: a description read once from a markdown
 * string resource and turned into styled Compose text. The store is built with only an effect
 * scope, and Action declares no members, so the state set at construction is the state the view
 * renders.
 */
package com.meldalio.logbook.feature.agponboarding.card.agpmultideviceSupport

import android.text.SpannedString
import androidx.compose.ui.text.AnnotatedString
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.buildStore
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.agponboarding.api.AgpOnboardingCard
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.base.text.toAnnotatedString

class AgpMultiDeviceSupportViewModel(
    viewModelScope: ViewModelScope,
    resourceProvider: ResourceProvider,
) : StoreViewModel<AgpMultiDeviceSupportViewModel.Action, AgpMultiDeviceSupportViewModel.State>, AgpOnboardingCard {

    override val cardName: String = "agpMultiDevice"

    override val store: Store<Action, State> = buildStore(
        State(
            description = SpannedString.valueOf(
                resourceProvider.getMarkdown(R.string.simplifiedSettingsAGPMultiDeviceDescription)
            ).toAnnotatedString()
        )
    ) {
        // Ties the store's effects to the view model scope passed in.
        effectScope(viewModelScope)
    }

    data class State(val description: AnnotatedString)

    interface Action
}
