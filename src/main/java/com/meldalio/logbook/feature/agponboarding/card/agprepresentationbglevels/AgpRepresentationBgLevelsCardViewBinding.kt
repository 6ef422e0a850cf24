package com.meldalio.logbook.feature.agponboarding.card.agprepresentationbglevels

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewModel

@SuppressLint("RequirePreviewIssue")
@Composable
internal fun AgpRepresentationBgLevelsCardViewBinding(
    state: AgpOnboardingViewModel.State,
) {
    // The card's view model is looked up once and kept for the lifetime of this composition.
    val viewModel = remember {
        // There must be exactly one card of this type in state.cards; single() throws if there are
        // none or several.
        state.cards
            .filterIsInstance<AgpRepresentationBgLevelsViewModel>()
            .single()
    }
    AgpRepresentationBgLevelsCardView(
        state = viewModel.collectState(),
    )
}
