/*
 * Looks up the first card of type T in the state's cards once per composition, and throws if none
 * matches.
 */
package com.meldalio.logbook.feature.agponboarding.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewModel

@Composable
inline fun <reified T> AgpOnboardingViewModel.State.rememberCard(): T =
    remember { cards.filterIsInstance<T>().first() }
