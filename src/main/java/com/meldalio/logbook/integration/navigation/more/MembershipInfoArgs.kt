/*
 * Carries the membership call to action plus two caller callbacks for the membership-info
 * destination; the no-action callback defaults to doing nothing.
 */
package com.meldalio.logbook.integration.navigation.more

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.purchasing.membershipinfo.MembershipCallToAction

internal data class MembershipInfoArgs(
    val callToAction: MembershipCallToAction,
    val onNoActionPossibleForThisMembership: () -> Unit = {},
    val onGoToPurchasing: (PaymentSource) -> Unit
): DestinationArgs
