/*
 * User-scoped service that, once started, watches the hypo-change flow and marks AGP onboarding as
 * not completed whenever that flow emits true.
 */
package com.meldalio.logbook.feature.simplifiedsettings.agponboarding

import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore
import com.meldalio.logbook.common.agpcolors.onboarding.IsHypoChangedUseCase
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.user.userscope.di.UserScope

@UserScope
class AgpHypoUserService(
    private val agpOnboardingStore: AgpOnboardingStore,
    private val isHypoChanged: IsHypoChangedUseCase,
) : UserServiceStart {
    override suspend fun start() {
        // collect suspends for as long as the flow emits, so start returns only when the flow
        // completes or the coroutine is cancelled; false values are ignored.
        isHypoChanged().collect {
            if (it) {
                agpOnboardingStore.markAgpOnboardingAsNotCompleted()
            }
        }

    }
}
