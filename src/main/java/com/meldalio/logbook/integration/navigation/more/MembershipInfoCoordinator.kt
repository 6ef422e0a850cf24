/*
 * Routes a membership call to action as soon as the coordinator starts. Purchasing and "no action"
 * are handed back to the caller through the args callbacks, while store and in-app subscription
 * management are opened through the navigator.
 */
package com.meldalio.logbook.integration.navigation.more

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.logbook.common.play.store.PlayStoreSubscriptionsManagementDestination
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.purchasing.membershipinfo.MembershipCallToAction
import com.meldalio.logbook.common.purchasing.membershipinfo.MembershipInfoTrack
import com.meldalio.logbook.feature.subscriptionmanagement.SubscriptionManagementActivity

internal class MembershipInfoCoordinator : Coordinator<MembershipInfoArgs>() {
    override fun onStart() {
        when (val callToAction = args.callToAction) {
            is MembershipCallToAction.PurchasePro -> {
                // The payment source is fixed to Settings, whatever the call to action holds.
                args.onGoToPurchasing(PaymentSource.Settings)
            }

            is MembershipCallToAction.PlayStoreSubscription -> {
                navigator.goTo(PlayStoreSubscriptionsManagementDestination)
            }
            is MembershipCallToAction.SubscriptionManagement -> {
                // Only this branch records a tap event, and it does so before navigating away.
                MembershipInfoTrack.subscriptionButtonTapped()
                navigator.goTo(SubscriptionManagementActivity)
            }
            is MembershipCallToAction.None -> {
                args.onNoActionPossibleForThisMembership()
            }
        }
    }
}
