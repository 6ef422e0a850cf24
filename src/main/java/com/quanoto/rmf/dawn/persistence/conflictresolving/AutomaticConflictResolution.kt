package com.quanoto.rmf.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.persistence.ClientDataPointConflictInfo
import com.meldalio.dawn.persistence.ClientDataPointInfo

/**
 * A sealed interface that represents the different kinds of automatic conflict resolution.
 */
@InternalDawnApi
sealed interface AutomaticConflictResolution {
    /**
     * A simple overwrite of the currently stored data with the received data point. Other changes to the data stored
     * should not occur.
     */
    data object TakeIncoming : AutomaticConflictResolution

    /**
     * Preserves the currently stored data. This indicates that the incoming change will not be applied to the local
     * database.
     */
    data object TakeStored : AutomaticConflictResolution

    /**
     * Indicates that the stored data should be updated according to the logic that set the [ClientDataPointInfo].
     * The received data point will not have the data stored in the local database.
     */
    data class UpdateStored(val clientDataPointInfo: ClientDataPointInfo) : AutomaticConflictResolution

    /**
     * Indicates that there is a conflict between the received data point and the local data. The conflict is
     * inserted into the local database.
     * */
    data class InsertConflict(val clientDataPointConflictInfo: ClientDataPointConflictInfo) :
        AutomaticConflictResolution


    /**
     * Updates the conflict data within the local database.
     */
    data class UpdateConflict(val clientDataPointConflictInfo: ClientDataPointConflictInfo) :
        AutomaticConflictResolution
}
