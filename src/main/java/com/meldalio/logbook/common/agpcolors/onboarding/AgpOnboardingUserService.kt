/*
 * Keeps the onboarding store's flow in step with saved preferences. Once started, it listens for
 * saves of the onboarding-completed key and passes each changed value into the store.
 */
package com.meldalio.logbook.common.agpcolors.onboarding

import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.onKeySaved
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

@UserScope
class AgpOnboardingUserService(
    private val userPreferences: UserPreferences,
    private val agpOnboardingStore: AgpOnboardingStore,
) : UserServiceStart {

    /**
     * Suspends for as long as the saved-key flow keeps emitting. distinctUntilChanged drops
     * repeated saves of the same value, so the store only hears about real changes.
     */
    override suspend fun start() {
        userPreferences.onKeySaved<Boolean>(key = UserPreferenceKey.AGP_ONBOARDING_COMPLETED)
            .distinctUntilChanged()
            .onEach { completed ->
                agpOnboardingStore.updateAgpOnboardingCompleted(completed)
            }
            .collect()
    }
}
