/*
 * Pairs the set of active status flags with the current restriction map id.
 */
package com.meldalio.bluecandy.service.acs.status

import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.RestrictionMapId

data class AcsStatus(
    val flags: Set<Flags>,
    val currentRestrictionMapId: RestrictionMapId,
)
