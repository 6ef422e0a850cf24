/*
 * Pairs an incoming data point with the stored one it conflicts with, plus any already recorded
 * conflict and its origin.
 */
package com.meldalio.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.persistence.ClientDataPointConflictInfo
import com.meldalio.dawn.persistence.ClientDataPointInfo

@InternalDawnApi
data class Conflict(
    val incoming: ClientDataPointInfo,
    val stored: ClientDataPointInfo,
    val existingConflict: ClientDataPointConflictInfo?,
    val origin: ConflictOrigin,
)
