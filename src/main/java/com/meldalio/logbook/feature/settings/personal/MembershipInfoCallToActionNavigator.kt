/*
 * Turns a membership call-to-action type into at most one navigation, delegating to the injected
 * purchase, Play Store or subscription management navigator. The None case does nothing. Only the
 * subscription management case records a settings tracking event before it navigates.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.logbook.common.crossmodulenavigation.SubscriptionManagementNavigator
import com.meldalio.logbook.common.membershipinfo.MembershipInfo.CallToActionType
import com.meldalio.logbook.common.play.store.PlayStoreNavigator
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.purchasing.PurchaseNavigator
import com.meldalio.logbook.feature.settings.SettingsTrack
import javax.inject.Inject

internal class MembershipInfoCallToActionNavigator @Inject constructor(
    private val purchaseNavigator: PurchaseNavigator,
    private val playStoreNavigator: PlayStoreNavigator,
    private val subscriptionManagementNavigator: SubscriptionManagementNavigator,
) {

    /**
     * The when is the function's expression body and has no else branch, so a new CallToActionType
     * subtype will not compile until a branch is added here. Every branch evaluates to Unit.
     */
    fun navigate(callToActionType: CallToActionType) = when (callToActionType) {
        is CallToActionType.None -> Unit
        is CallToActionType.PurchasePro -> purchaseNavigator.goToPurchaseScreen(PaymentSource.Settings)
        is CallToActionType.PlayStoreSubscription -> playStoreNavigator.goToPlayStoreSubscriptionsManagement()
        is CallToActionType.SubscriptionManagement -> {
            // The tap is tracked before navigating. The other branches record no event in this
            // class.
            SettingsTrack.subscriptionButtonTapped()
            subscriptionManagementNavigator.goToSubscriptionManagement()
        }
    }
}
