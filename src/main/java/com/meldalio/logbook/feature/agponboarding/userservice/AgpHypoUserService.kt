/*
 * Watches the hypo-change flow for the user scope and, each time it emits true, marks the
 * onboarding as not completed.
 */
package com.meldalio.logbook.feature.agponboarding.userservice

import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore
import com.meldalio.logbook.common.agpcolors.onboarding.IsHypoChangedUseCase
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.user.userscope.di.UserScope
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

@UserScope
public class AgpHypoUserService @Inject public constructor(
    private val agpOnboardingStore: AgpOnboardingStore,
    private val isHypoChanged: IsHypoChangedUseCase,
) : UserServiceStart {
    override suspend fun start() {
        // collect suspends start for as long as the flow keeps emitting; map is used only for its
        // side effect, and its Unit results are discarded.
        isHypoChanged()
            .map {
                if (it) {
                    agpOnboardingStore.markAgpOnboardingAsNotCompleted()
                }
            }.collect()
    }
}
