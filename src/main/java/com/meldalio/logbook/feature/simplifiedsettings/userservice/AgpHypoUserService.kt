/*
 * Watches the hypo-change stream for the user's session and marks AGP onboarding as not completed
 * each time it emits true; false values are ignored.
 */
package com.meldalio.logbook.feature.simplifiedsettings.userservice

import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore
import com.meldalio.logbook.common.agpcolors.onboarding.IsHypoChangedUseCase
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.flow.collect

@UserScope
class AgpHypoUserService(
    private val agpOnboardingStore: AgpOnboardingStore,
    private val isHypoChanged: IsHypoChangedUseCase
) : UserServiceStart {

    override suspend fun start() {
        // collect suspends start() until the flow completes, so this call keeps running while
        // changes arrive.
        isHypoChanged().collect {
            if (it) {
                agpOnboardingStore.markAgpOnboardingAsNotCompleted()
            }
        }
    }
}
