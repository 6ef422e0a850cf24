/*
 * Exception for an update whose target DataPoint changed after the update was created.
 */
package com.quanoto.rmf.dawn

import com.quanoto.rmf.dawn.datapoint.DataPoint

class DataPointUpdateOutdatedException(
    message: String,
    cause: Throwable?
) :
    DawnException(message, cause) {

    /**
     * Builds the message from the update's id, with no cause.
     */
    constructor(update: UpdateDataPoint, existingDataPoint: DataPoint<*>) : this(
        "The DataPoint has been updated since the UpdateDataPoint was created. Applying the update would overwrite the changed data.\nid: ${update.id}",
        null
    )
}
