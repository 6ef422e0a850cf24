/*
 * Sealed set of membership actions, each carrying an optional string resource for its label. None
 * has no text, and PurchasePro receives its text from the caller.
 */
package com.meldalio.logbook.common.purchasing.membershipinfo

import androidx.annotation.StringRes
import com.meldalio.logbook.common.strings.R

sealed class MembershipCallToAction(@StringRes val textResource : Int?) {
    data object None: MembershipCallToAction(null)
    data object SubscriptionManagement: MembershipCallToAction(R.string.mySubscription)
    class PurchasePro(@StringRes textResource: Int): MembershipCallToAction(textResource)
    data object PlayStoreSubscription: MembershipCallToAction(R.string.mySubscription)
}
