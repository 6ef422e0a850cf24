/*
 * Emits whether the blocking in-app message screen should show. The value is true only when
 * IN_APP_MESSAGES is enabled and the pending vigilance message list is non-empty. It recomputes
 * whenever either source emits, and nothing is emitted until both have emitted once.
 * distinctUntilChanged drops repeated values.
 */
package com.meldalio.logbook.feature.fieldsafetynotice

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.inappmessage.PendingInAppMessageStore
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

@UserScope
class ShouldShowInAppMessageBlockingScreenUseCase(
    private val pendingInAppMessageStore: PendingInAppMessageStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {

    operator fun invoke(): Flow<Boolean> {
        return combine(
            pendingInAppMessageStore.vigilanceMessages,
            enabledFeatureProvider.enabledFeatures,
        ) { vigilanceMessages, enabledFeatures ->
            enabledFeatures.contains(EnabledFeature.IN_APP_MESSAGES)
                    && vigilanceMessages.isNotEmpty()
        }.distinctUntilChanged()
    }
}
