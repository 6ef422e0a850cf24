package com.meldalio.logbook.common.logentry.core

import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.pen.api.BasicPenStatusFlags
import com.meldalio.logbook.common.pen.api.ExtendedPenStatusFlags

/**
 * This interface can be used to extend basic pen status flags with extended information
 * derived from a log entry or a device model.
 */
interface PenStatusFlagsExtender {
    fun extend(logEntry: LogEntry): ExtendedPenStatusFlags
    /**
     * For use when no log entry is at hand; deviceModel is nullable, so implementations must
     * handle its absence.
     */
    fun extendFor(
        basicPenStatusFlags: BasicPenStatusFlags,
        deviceModel: DeviceModel?
    ): ExtendedPenStatusFlags
}
