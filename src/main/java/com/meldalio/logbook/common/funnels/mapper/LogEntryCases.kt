/*
 * Sealed base for mapping cases that turn a measurement event from a saved device into a LogEntry.
 */
package com.meldalio.logbook.common.funnels.mapper

import com.meldalio.dataconnections.MeasurementDataEvent
import com.meldalio.dataconnections.saveddevice.SavedDevice
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.time.core.CurrentTimeProvider

sealed class LogEntryCases {
    abstract fun applyMapping(
        data: MeasurementDataEvent,
        sourceInfo: SavedDevice,
        timeProvider: CurrentTimeProvider
    ): LogEntry
    /**
     * Tests whether this case applies to the given event and device pair.
     */
    abstract fun predicate(dataEvent: MeasurementDataEvent, sourceInfo: SavedDevice): Boolean
}
