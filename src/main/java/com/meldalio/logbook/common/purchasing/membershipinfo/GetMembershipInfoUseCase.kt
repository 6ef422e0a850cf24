/*
 * Decides which membership type and call-to-action to show, based on the pro store and the device
 * order state. invoke takes the highest-priority active subscription and checks in order: whether
 * its source is in a fixed list, then whether the store reports pro. Otherwise it falls back to
 * Basic with a purchase prompt whose text depends on the order state. Each call reads the store's
 * current state value, so the result reflects the state at call time only.
 */
package com.meldalio.logbook.common.purchasing.membershipinfo

import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState
import com.meldalio.logbook.common.prosource.ProSource
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.pro.isPro
import com.meldalio.logbook.common.purchasing.membershipinfo.MembershipCallToAction.PlayStoreSubscription
import com.meldalio.logbook.common.purchasing.membershipinfo.MembershipCallToAction.PurchasePro
import com.meldalio.logbook.common.purchasing.membershipinfo.MembershipCallToAction.SubscriptionManagement
import com.meldalio.logbook.common.purchasing.membershipinfo.MembershipType.Basic
import com.meldalio.logbook.common.purchasing.membershipinfo.MembershipType.Pro
import com.meldalio.logbook.common.strings.R

class GetMembershipInfoUseCase(
    private val proStore: ProStore,
    private val rocheOrderState: RocheOrderState
) {

    private fun getPriorityProSource(): ProSource? {
        // maxByOrNull returns null for an empty list, so with no active subscriptions the source
        // is null and cannot match the list.
        val activeSubscription = proStore.state.value.activeSubscriptions.maxByOrNull { it.priority }
        return activeSubscription?.source
    }

    private fun notPro(): MembershipInfo = MembershipInfo(
        type = Basic,
        callToAction = PurchasePro(
            if (rocheOrderState.hasOrderedButNeverPairedDevices) {
                R.string.subscribeForFree
            } else {
                R.string.subscribeToPRO
            }
        )
    )

    private fun proSubscriptionManagement(): MembershipInfo = MembershipInfo(
        type = Pro,
        callToAction = SubscriptionManagement
    )

    private fun proWithSubscription(): MembershipInfo = MembershipInfo(
        type = Pro,
        callToAction = PlayStoreSubscription
    )

    fun invoke(): MembershipInfo {
        val priorityProSource = getPriorityProSource()

        // Checked before isPro, so a listed source yields SubscriptionManagement rather than
        // PlayStoreSubscription.
        return if (subscriptionManagementProSources.contains(priorityProSource)) {
            proSubscriptionManagement()
        } else if (proStore.isPro) {
            proWithSubscription()
        } else {
            notPro()
        }
    }

    companion object {
        /**
         * Sources whose top-priority subscription leads to the SubscriptionManagement action
         * instead of the Play Store one.
         */
        private val subscriptionManagementProSources = listOf(
            ProSource.DEMO_ACCOUNT,
            ProSource.RDCP_USER_ASSOCIATION,
            ProSource.SENSEONICS_CONNECTED,
            ProSource.LOG_ENTRY_VERIFIED_SCALE,
            ProSource.LOG_ENTRY_VERIFIED_PUMP,
            ProSource.LOG_ENTRY_VERIFIED_BPM,
            ProSource.LOG_ENTRY_VERIFIED_METER,
            ProSource.SUPPORT_AGENT,
            ProSource.PRO_VOUCHER_REDEEMED,
            ProSource.CHALLENGE_COMPLETED,
            ProSource.PROGRESS_COMPLETED,
            ProSource.TRIAL,
        )
    }
}
