/*
 * Pairs a membership type with the action offered for it.
 */
package com.meldalio.logbook.common.purchasing.membershipinfo

data class MembershipInfo(
    val type: MembershipType,
    val callToAction: MembershipCallToAction
)
