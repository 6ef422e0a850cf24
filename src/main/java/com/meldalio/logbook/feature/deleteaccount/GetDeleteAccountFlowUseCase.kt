/*
 * Chooses the account-deletion path from stored bundle state, a feature flag and the current
 * clock. Checks run in order: an inactive bundle wins first, the flag then forces the uncommitted
 * case, and otherwise the bundle's cancellation date decides.
 */
package com.meldalio.logbook.feature.deleteaccount

import com.meldalio.logbook.common.bundle.BundleInfoStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.time.core.CurrentTimeProvider
import com.meldalio.time.core.extensions.withCurrentTimeZone
import javax.inject.Inject
import org.threeten.bp.Instant

public class GetDeleteAccountFlowUseCase @Inject constructor(
    private val bundleInfoStore: BundleInfoStore,
    private val currentTimeProvider: CurrentTimeProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {
    /**
     * Both getters are read on each access, so flag or clock changes apply on the next invocation.
     */
    private val ignoreCommitmentTime get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCOUNT_DELETION_IGNORE_BUNDLE_COMMITMENT_TIME)
    private val now: Instant get() = currentTimeProvider.getClock().instant()

    public operator fun invoke(): DeleteAccountFlow =
        when {
            !bundleInfoStore.isBundleActive() -> DeleteAccountFlow.NoActiveBundleSubscription
            // In the else branch, only a cancellation date strictly after now yields Committed;
            // missing bundle info, a missing date or a past date gives NotCommitted. A date
            // tomorrow becomes tomorrow's date in the current zone.
            ignoreCommitmentTime -> DeleteAccountFlow.ActiveBundleSubscription.NotCommitted
            else -> bundleInfoStore.bundleInfo
                ?.earliestCancellationDate
                ?.takeIf { it.isAfter(now) }
                ?.let { DeleteAccountFlow.ActiveBundleSubscription.Committed(it.withCurrentTimeZone.toLocalDate()) }
                ?: DeleteAccountFlow.ActiveBundleSubscription.NotCommitted
        }
}
