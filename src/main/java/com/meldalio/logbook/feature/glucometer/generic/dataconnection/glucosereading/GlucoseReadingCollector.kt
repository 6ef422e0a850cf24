package com.meldalio.logbook.feature.glucometer.generic.dataconnection.glucosereading

import com.meldalio.logbook.common.glucometer.api.dataconnection.GlucoseReading
import com.meldalio.logbook.common.glucometer.api.dataconnection.GlucoseReadingImporterFactory
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.runBlocking

/**
 * A class to collect glucose readings.
 *
 * On connection to a blood glucose meter, glucose readings may be imported. The
 * [GlucoseReadingCollector] allows to collect those readings and import them all at once. While the
 * connection state is `Importing`, glucose readings are collected instead of imported. Once the
 * connection state is `Idle` again, the collected glucose readings are imported at once.
 */
internal class GlucoseReadingCollector(
    private val bloodGlucoseMeterDevice: BloodGlucoseMeterDevice,
    private val glucoseReadingImporterFactory: GlucoseReadingImporterFactory,
) {
    companion object {
        const val TAG = "LogbookGlucoseReadingCollector"
    }

    enum class State {
        Idle, // glucose readings can be saved.
        Importing, // glucose readings shall be collected
    }

    // Glucose readings that would be saved in the database are instead collected.
    // A `Set` removes duplicates objects from the collection.
    private var glucoseReadings = LinkedHashSet<GlucoseReading>()
    private var state = State.Idle

    @Synchronized
    private fun getGlucoseReadingsAndClear(): Collection<GlucoseReading> {
        // Swaps in a fresh set and hands the old one to the caller, so readings added during the
        // import go into the new set.
        return glucoseReadings.also {
            glucoseReadings = LinkedHashSet<GlucoseReading>()
        }
    }

    private suspend fun onImportCompleted() {
        glucoseReadingImporterFactory.get().importGlucoseReadings(bloodGlucoseMeterDevice, getGlucoseReadingsAndClear())
    }

    fun addGlucoseReading(glucoseObject: GlucoseReading) {
        // The reading is stored in both states. In Idle it is flushed right away, together with
        // anything still pending.
        val writesImmediately = synchronized(this) {
            when (state) {
                State.Importing -> false
                State.Idle -> {
                    Log.d(TAG, "connection state is idle -> import immediately")
                    true
                }
            }.also {
                this.glucoseReadings.add(glucoseObject)
            }
        }

        if (writesImmediately) {
            // Runs outside the lock, so other threads can still add readings while this blocking
            // import is in progress.
            runBlocking { onImportCompleted() }
        }
    }

    fun endImport() {
        Log.d(TAG, "end import")

        // State becomes Idle before the flush, so readings arriving afterwards are imported
        // directly instead of waiting.
        synchronized(this) {
            state = State.Idle
        }

        runBlocking { onImportCompleted() }
    }

    @Synchronized
    fun startImport() {
        Log.d(TAG, "start import")

        state = State.Importing
    }
}
