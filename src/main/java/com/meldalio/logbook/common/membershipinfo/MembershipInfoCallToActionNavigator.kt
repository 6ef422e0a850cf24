/*
 * Turns a membership call-to-action type into a screen change by sending each variant to one of
 * three injected navigators. The `when` covers four variants. Only the subscription-management
 * path records a tracking event before it navigates, and None does nothing.
 */
package com.meldalio.logbook.common.membershipinfo

import com.meldalio.logbook.common.crossmodulenavigation.SubscriptionManagementNavigator
import com.meldalio.logbook.common.play.store.PlayStoreNavigator
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.purchasing.PurchaseNavigator
import javax.inject.Inject

class MembershipInfoCallToActionNavigator @Inject constructor(
    private val purchaseNavigator: PurchaseNavigator,
    private val playStoreNavigator: PlayStoreNavigator,
    private val subscriptionManagementNavigator: SubscriptionManagementNavigator,
) {

    fun navigate(callToActionType: MembershipInfo.CallToActionType) {
        when (callToActionType) {
            is MembershipInfo.CallToActionType.PurchasePro -> {
                // The purchase screen always opens with Settings as its payment source, whichever
                // screen showed the call to action.
                purchaseNavigator.goToPurchaseScreen(source = PaymentSource.Settings)
            }

            is MembershipInfo.CallToActionType.PlayStoreSubscription -> {
                playStoreNavigator.goToPlayStoreSubscriptionsManagement()
            }

            is MembershipInfo.CallToActionType.SubscriptionManagement -> {
                // The tap is tracked first, so the event is logged before control moves to the
                // subscription management navigator.
                MembershipInfoTrack.subscriptionButtonTapped()
                subscriptionManagementNavigator.goToSubscriptionManagement()
            }

            is MembershipInfo.CallToActionType.None -> {
                // no-op
            }
        }
    }
}
