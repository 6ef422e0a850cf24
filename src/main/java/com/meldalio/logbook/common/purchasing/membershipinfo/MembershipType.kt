/*
 * Two membership tiers; GetMembershipInfoUseCase returns either Pro or Basic.
 */
package com.meldalio.logbook.common.purchasing.membershipinfo

enum class MembershipType {
    Basic,
    Pro
}
