/*
 * Finds the multi-device card's view model among the onboarding cards and renders the state it
 * currently emits.
 */
package com.meldalio.logbook.feature.agponboarding.card.agpmultideviceSupport

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewModel

@SuppressLint("RequirePreviewIssue")
@Composable
fun AgpMultiDeviceSupportCardViewBinding(state: AgpOnboardingViewModel.State) {
    // The remember call has no key, so the first match is kept across recompositions, and first()
    // throws if no such card exists.
    val card = remember { state.cards.filterIsInstance<AgpMultiDeviceSupportViewModel>().first() }
    AgpMultiDeviceSupportCardView(card.collectState())
}
