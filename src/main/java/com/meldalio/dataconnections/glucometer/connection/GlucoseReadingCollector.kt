/*
 * Collects glucose readings for one device and hands them to the importer either one by one or as
 * a batch. After startImport, added readings are only buffered, and endImport returns to idle and
 * flushes the buffer in one call. While idle, each added reading is imported at once. The buffer
 * and state are guarded by the instance lock, and the importer is called outside it.
 */
package com.meldalio.dataconnections.glucometer.connection

import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.dataconnections.glucometer.GlucoseReading
import com.meldalio.dataconnections.glucometer.GlucoseReadingImporter
import com.meldalio.monitoring.log.Log

class GlucoseReadingCollector(
        private val deviceInfo: BluetoothDeviceInfo,
        private val glucometerReadingImporter: GlucoseReadingImporter) {
    /**
     * The LinkedHashSet drops readings equal to one already buffered and keeps arrival order.
     */
    private var glucoseReadings = LinkedHashSet<GlucoseReading>()
    private var state = State.Idle

    /**
     * A fresh set is swapped in under the lock, so readings added during an import go to the next
     * batch.
     */
    private fun getGlucoseReadingsAndClear(): Collection<GlucoseReading> = synchronized(this) {
        val readings = glucoseReadings
        glucoseReadings = LinkedHashSet()
        readings
    }

    private fun onImportCompleted() {
        glucometerReadingImporter.importGlucoseReadings(deviceInfo, getGlucoseReadingsAndClear())
    }

    fun addGlucoseReading(glucoseObject: GlucoseReading) {
        // When idle, the new reading and anything still buffered are imported immediately, outside
        // the lock.
        val importNow = synchronized(this) {
            var importNow = true
            when (state) {
                State.Idle -> Log.d(TAG, "connection state is idle -> import immediately")
                State.Importing -> importNow = false
            }
            glucoseReadings.add(glucoseObject)
            importNow
        }
        if (importNow) {
            onImportCompleted()
        }
    }

    fun endImport() {
        Log.d(TAG, "end import")
        synchronized(this) { state = State.Idle }
        // Flushes the buffer even if nothing arrived, which passes an empty collection.
        onImportCompleted()
    }

    fun startImport() = synchronized(this) {
        Log.d(TAG, "start import")
        state = State.Importing
    }

    private enum class State {
        Idle,
        Importing
    }

    companion object {
        const val TAG = "LogbookGlucoseReadingCollector"
    }
}
