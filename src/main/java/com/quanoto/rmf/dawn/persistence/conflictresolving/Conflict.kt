/*
 * Pairs incoming and stored data point info with any previously recorded conflict and where the
 * conflict arose.
 */
package com.quanoto.rmf.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.persistence.ClientDataPointConflictInfo
import com.meldalio.dawn.persistence.ClientDataPointInfo

@InternalDawnApi
data class Conflict(
    val incoming: ClientDataPointInfo,
    val stored: ClientDataPointInfo,
    val existingConflict: ClientDataPointConflictInfo?,
    val origin: ConflictOrigin
)
