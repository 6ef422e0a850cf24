/*
 * Picks which purchase state applies to the user by testing rules in a fixed order and returning
 * at the first match. First it checks whether the highest-priority active pro source needs
 * subscription management, then whether a bundle is active, and then it splits on pro status and
 * whether a bundle can be bought. Each call reads the current ProStore and BundleInfoStore values
 * and caches nothing, so the result follows the latest store contents.
 */
package com.meldalio.logbook.common.purchasing

import com.meldalio.logbook.common.bundle.BundleInfoStore
import com.meldalio.logbook.common.bundle.IsBundlePurchasableUseCase
import com.meldalio.logbook.common.prosource.ProSource
import com.meldalio.logbook.common.prosource.ProSource.CHALLENGE_COMPLETED
import com.meldalio.logbook.common.prosource.ProSource.DEMO_ACCOUNT
import com.meldalio.logbook.common.prosource.ProSource.DVG_SUBSCRIPTION
import com.meldalio.logbook.common.prosource.ProSource.DVG_TRIAL
import com.meldalio.logbook.common.prosource.ProSource.LOG_ENTRY_VERIFIED_BPM
import com.meldalio.logbook.common.prosource.ProSource.LOG_ENTRY_VERIFIED_METER
import com.meldalio.logbook.common.prosource.ProSource.LOG_ENTRY_VERIFIED_PUMP
import com.meldalio.logbook.common.prosource.ProSource.LOG_ENTRY_VERIFIED_SCALE
import com.meldalio.logbook.common.prosource.ProSource.PROGRESS_COMPLETED
import com.meldalio.logbook.common.prosource.ProSource.PRO_VOUCHER_REDEEMED
import com.meldalio.logbook.common.prosource.ProSource.RDCP_USER_ASSOCIATION
import com.meldalio.logbook.common.prosource.ProSource.SENSEONICS_CONNECTED
import com.meldalio.logbook.common.prosource.ProSource.SUPPORT_AGENT
import com.meldalio.logbook.common.prosource.ProSource.TRIAL
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.pro.isPro
import com.meldalio.logbook.common.purchasing.PurchaseState.HAS_BUNDLE
import com.meldalio.logbook.common.purchasing.PurchaseState.NOT_PRO_BUNDLE_AVAILABLE
import com.meldalio.logbook.common.purchasing.PurchaseState.NOT_PRO_BUNDLE_NOT_AVAILABLE
import com.meldalio.logbook.common.purchasing.PurchaseState.PRO_BUNDLE_AVAILABLE
import com.meldalio.logbook.common.purchasing.PurchaseState.PRO_BUNDLE_NOT_AVAILABLE
import com.meldalio.logbook.common.purchasing.PurchaseState.PRO_SUBSCRIPTION_MANAGEMENT
import javax.inject.Inject

class CreatePurchaseStateUseCase @Inject constructor(
    private val bundleInfoStore: BundleInfoStore,
    private val isBundlePurchasable: IsBundlePurchasableUseCase,
    private val proStore: ProStore,
) {
    /**
     * Only membership in this list is checked, so its order has no effect; any ProSource missing
     * from it falls through to the bundle and pro checks.
     */
    private val subscriptionManagementProSources = listOf(
        DVG_SUBSCRIPTION,
        DEMO_ACCOUNT,
        RDCP_USER_ASSOCIATION,
        SENSEONICS_CONNECTED,
        LOG_ENTRY_VERIFIED_SCALE,
        LOG_ENTRY_VERIFIED_PUMP,
        LOG_ENTRY_VERIFIED_BPM,
        LOG_ENTRY_VERIFIED_METER,
        SUPPORT_AGENT,
        PRO_VOUCHER_REDEEMED,
        CHALLENGE_COMPLETED,
        PROGRESS_COMPLETED,
        DVG_TRIAL,
        TRIAL,
    )

    /**
     * Returns the source of the active subscription with the highest priority, or null when there
     * are none; maxByOrNull keeps the first of tied entries.
     */
    private fun getPriorityProSource(): ProSource? {
        return proStore.state.value.activeSubscriptions
            .maxByOrNull { it.priority }?.source
    }

    operator fun invoke(): PurchaseState {
        // A null source is never in the list. Only the top-priority source counts: with TRIAL at
        // priority 1 and an unlisted source at priority 5, the unlisted one wins, so the check
        // fails even though TRIAL is listed.
        return if (getPriorityProSource() in subscriptionManagementProSources) {
            PRO_SUBSCRIPTION_MANAGEMENT
        } else if (bundleInfoStore.isBundleActive()) {
            HAS_BUNDLE
        } else if (proStore.isPro) {
            // isBundlePurchasable is called only in these last two branches, and at most once per
            // invoke.
            if (isBundlePurchasable()) PRO_BUNDLE_AVAILABLE else PRO_BUNDLE_NOT_AVAILABLE
        } else {
            if (isBundlePurchasable()) NOT_PRO_BUNDLE_AVAILABLE else NOT_PRO_BUNDLE_NOT_AVAILABLE
        }
    }
}
