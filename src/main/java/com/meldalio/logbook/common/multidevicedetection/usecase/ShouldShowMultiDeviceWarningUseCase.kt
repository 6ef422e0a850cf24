/*
 * Exposes a flow of whether the initial multi-device warning should be shown. The result is
 * recomputed whenever the foreground signal, the user session, the cached usage mode or the
 * internal check trigger emits. The feature flag and the store's initialWarningShown are not
 * flows, so they are read only during those recomputations. userHasSeenWarningScreen sets the
 * store flag and then fires the trigger, so collectors receive false.
 */
package com.meldalio.logbook.common.multidevicedetection.usecase

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.multidevicedetection.AccountUsageModeCache
import com.meldalio.logbook.common.multidevicedetection.network.AccountUsageMode
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart

@UserScope
class ShouldShowMultiDeviceWarningUseCase(
    private val accountUsageModeCache: AccountUsageModeCache,
    private val appActivationObserver: AppActivationObserver,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val userSessionProvider: UserSessionProvider,
    private val pediatricMitigationStore: PediatricMitigationStore,
) {

    /**
     * The buffer lets tryEmit succeed from non-suspending code without waiting for collectors, for
     * up to 64 pending signals.
     */
    private val multiDeviceWarningCheck = MutableSharedFlow<Unit>(extraBufferCapacity = 64)

    private val pediatricClaimEnabled: Boolean
        get() {
            return enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEDIATRIC_CLAIM)
        }

    /**
     * Only true foreground events pass the filter, so nothing is emitted until the app comes to
     * the foreground after subscription, and going to the background never turns the result false.
     * distinctUntilChanged drops repeated results caused by the trigger.
     */
    operator fun invoke(): Flow<Boolean> = combine(
        appActivationObserver.foregroundChanges.filter { it },
        userSessionProvider.userSession,
        accountUsageModeCache.accountUsageMode,
        // emit once on start so the combined flow does not wait for the first check request
        multiDeviceWarningCheck.onStart { emit(Unit) },
    ) { isForeground, userSession, usageMode, _ ->
        isForeground &&
            userSession.isAuthenticated &&
            (usageMode == AccountUsageMode.MULTI_DEVICE) &&
            pediatricClaimEnabled &&
            !pediatricMitigationStore.initialWarningShown
    }.distinctUntilChanged()

    /**
     * Notifies the data-layer that the user has seen the initial multi-device warning UI.
     */
    fun userHasSeenWarningScreen() {
        pediatricMitigationStore.initialWarningShown = true
        // The flag must be set before this emit, so that the recomputation it starts reads true
        // and emits false.
        multiDeviceWarningCheck.tryEmit(Unit)
    }
}
