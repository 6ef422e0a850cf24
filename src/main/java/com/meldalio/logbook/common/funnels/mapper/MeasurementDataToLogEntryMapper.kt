/*
 * Converts a device measurement event into a legacy LogEntry by trying each object of
 * DeprecatedLogEntryCases and letting the first matching case do the mapping with the current-time
 * provider.
 */
package com.meldalio.logbook.common.funnels.mapper

import com.meldalio.android.domain.LogEntry
import com.meldalio.bluecandy.and.measurement.MeasurementDataEvent
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.time.core.CurrentTimeProvider

class MeasurementDataToLogEntryMapper(private val timeProvider: CurrentTimeProvider)
{
    /**
     * Uses Kotlin reflection: subclasses that are not objects have no objectInstance and are
     * dropped. Order follows sealedSubclasses.
     */
    private fun getAvailableDeprecatedLogEntryCases(): List<DeprecatedLogEntryCases>
    {
        // Get all the predefined objects and instances of the DeprecatedLogEntryCases sealed class
        return DeprecatedLogEntryCases::class.sealedSubclasses.mapNotNull { sealedClass ->
            sealedClass.objectInstance
        }
    }

    /**
     * The first matching predicate wins, and the result is null when no case matches.
     */
    fun mapToDeprecatedLogEntry(
        event: MeasurementDataEvent,
        dataSource: Device
    ): LogEntry?
    {
        return getAvailableDeprecatedLogEntryCases()
            .firstOrNull { it.predicate(event, dataSource) }
            ?.applyMapping(event, dataSource, timeProvider)
    }
}
