/*
 * Decides whether the current pro status comes from a Play Store subscription, reading the store's
 * latest state once per call. Users who are not pro get false. Otherwise, the source of the
 * highest-priority subscription is checked against a fixed exclusion list.
 */
package com.meldalio.logbook.common.pro

import com.meldalio.logbook.common.prosource.ProSource

class HasPlayStoreSubscriptionUseCase(
    private val proStore: ProStore,
) {
    operator fun invoke(): Boolean {
        val proState = proStore.state.value
        if (!proState.isPro) return false

        // If several subscriptions share the top priority, maxByOrNull keeps the first one in list
        // order.
        val activeSubscription = proState.activeSubscriptions.maxByOrNull { it.priority }
        // With an empty subscription list the value is null, and null is not in the list, so a pro
        // user with no subscriptions yields true.
        return activeSubscription?.source !in SUBSCRIPTION_MANAGEMENT_PRO_SOURCES
    }

    private companion object {
        val SUBSCRIPTION_MANAGEMENT_PRO_SOURCES = arrayOf(
            ProSource.DEMO_ACCOUNT,
            ProSource.RDCP_USER_ASSOCIATION,
            ProSource.SENSEONICS_CONNECTED,
            ProSource.RDAC_HCC_DATA_SHARING,
            ProSource.LOG_ENTRY_VERIFIED_SCALE,
            ProSource.LOG_ENTRY_VERIFIED_PUMP,
            ProSource.LOG_ENTRY_VERIFIED_BPM,
            ProSource.LOG_ENTRY_VERIFIED_PEN,
            ProSource.CONFIDENCE_CGM_CONNECTED,
            ProSource.LOG_ENTRY_VERIFIED_METER,
            ProSource.SUPPORT_AGENT,
            ProSource.PRO_VOUCHER_REDEEMED,
            ProSource.CHALLENGE_COMPLETED,
            ProSource.PROGRESS_COMPLETED,
            ProSource.TRIAL,
        ).toList()
    }
}
