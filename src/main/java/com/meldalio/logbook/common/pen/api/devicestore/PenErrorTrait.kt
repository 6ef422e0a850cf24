package com.meldalio.logbook.common.pen.api.devicestore

import com.meldalio.logbook.common.device.api.trait.DeviceTrait
import com.meldalio.logbook.common.pen.api.PenError

/**
 * Each pen error condition has its own mutable PenError, so each can be updated independently.
 */
interface PenErrorTrait : DeviceTrait {
    /** Dose in progress. */
    var doseInProgress: PenError

    /** Dose memory error. */
    var doseMemoryError: PenError

    /** Sync error. */
    var syncError: PenError

    /** End of life. */
    var endOfLife: PenError

    /** Unrecoverable error. */
    var unrecoverableError: PenError

    /** Battery low. */
    var batteryLow: PenError
}
