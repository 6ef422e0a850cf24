/*
 * Turns the current purchase state into a MembershipInfo for display. invoke asks the injected
 * purchase-state use case once, and the when picks one builder per state. Each builder fixes the
 * membership tier and call to action. Only the two non-pro builders consult the injected
 * predicate, which switches the button text to the free-subscription string and sets the
 * free-offer flag.
 */
package com.meldalio.logbook.common.membershipinfo

import com.meldalio.logbook.common.purchasing.CreatePurchaseStateUseCase
import com.meldalio.logbook.common.purchasing.PurchaseState
import com.meldalio.logbook.common.strings.R

class GetMembershipInfoUseCase(
    private val createPurchaseState: CreatePurchaseStateUseCase,
    private val hasRocheGlucometerOrderedButNotPaired: () -> Boolean
) {

    /**
     * The when has no else branch, so adding a PurchaseState constant fails compilation until a
     * case is mapped here.
     */
    operator fun invoke(): MembershipInfo {
        return when (createPurchaseState()) {
            PurchaseState.NOT_PRO_BUNDLE_AVAILABLE -> notProAndBundleAvailable()
            PurchaseState.NOT_PRO_BUNDLE_NOT_AVAILABLE -> notProAndBundleNotAvailable()
            PurchaseState.PRO_BUNDLE_AVAILABLE -> proAndBundleAvailable()
            PurchaseState.PRO_BUNDLE_NOT_AVAILABLE -> proWithSubscriptionAndBundleNotAvailable()
            PurchaseState.PRO_SUBSCRIPTION_MANAGEMENT -> proSubscriptionManagement()
            PurchaseState.HAS_BUNDLE -> hasBundle()
        }
    }

    private fun notProAndBundleAvailable() = MembershipInfo(
        current = MembershipInfo.Current.Basic,
        callToActionType = MembershipInfo.CallToActionType.PurchasePro(
            when {
                // Example: a true predicate gives subscribeForFree text and a true free-offer
                // flag; false gives subscribeNow and false. The predicate is called separately for
                // the text and for the flag.
                hasRocheGlucometerOrderedButNotPaired() -> R.string.subscribeForFree
                else -> R.string.subscribeNow
            }
        ),
        freeWithAccuChekAvailable = hasRocheGlucometerOrderedButNotPaired()
    )

    private fun notProAndBundleNotAvailable() = MembershipInfo(
        current = MembershipInfo.Current.Basic,
        callToActionType = MembershipInfo.CallToActionType.PurchasePro(
            when {
                // Differs from the bundle-available case only in the fallback text, subscribeToPRO
                // instead of subscribeNow.
                hasRocheGlucometerOrderedButNotPaired() -> R.string.subscribeForFree
                else -> R.string.subscribeToPRO
            }
        ),
        freeWithAccuChekAvailable = hasRocheGlucometerOrderedButNotPaired()
    )

    /**
     * Both subscription objects carry the mySubscription text themselves. The free-offer flag is
     * false for every pro and bundle state.
     */
    private fun proWithSubscriptionAndBundleNotAvailable() = MembershipInfo(
        current = MembershipInfo.Current.Pro,
        callToActionType = MembershipInfo.CallToActionType.PlayStoreSubscription,
        freeWithAccuChekAvailable = false
    )

    private fun proAndBundleAvailable() = MembershipInfo(
        current = MembershipInfo.Current.Pro,
        callToActionType = MembershipInfo.CallToActionType.PurchasePro(R.string.subscribeNow),
        freeWithAccuChekAvailable = false
    )

    private fun proSubscriptionManagement() = MembershipInfo(
        current = MembershipInfo.Current.Pro,
        callToActionType = MembershipInfo.CallToActionType.SubscriptionManagement,
        freeWithAccuChekAvailable = false
    )

    private fun hasBundle() = MembershipInfo(
        current = MembershipInfo.Current.Bundle,
        callToActionType = MembershipInfo.CallToActionType.None,
        freeWithAccuChekAvailable = false
    )
}
