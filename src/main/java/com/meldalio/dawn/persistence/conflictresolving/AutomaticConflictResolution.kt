package com.meldalio.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.persistence.ClientDataPointConflictInfo
import com.meldalio.dawn.persistence.ClientDataPointInfo

/**
 * Sealed, so every variant must be handled by the use case. The two objects carry no data and act
 * on the conflict itself.
 */
@InternalDawnApi
internal sealed interface AutomaticConflictResolution {
    /** Replace the stored data point with the incoming one. */
    data object TakeIncoming : AutomaticConflictResolution

    /** Keep the stored data point; nothing is written. */
    data object TakeStored : AutomaticConflictResolution

    /** Store the given data point, in place if its id matches the stored one, otherwise as a replacement. */
    data class UpdateStored(val clientDataPointInfo: ClientDataPointInfo) : AutomaticConflictResolution

    /** Insert the given conflict info. */
    data class InsertConflict(val clientDataPointConflictInfo: ClientDataPointConflictInfo) : AutomaticConflictResolution

    /** Update the stored conflict info and its data point. */
    data class UpdateConflict(val clientDataPointConflictInfo: ClientDataPointConflictInfo) : AutomaticConflictResolution
}
