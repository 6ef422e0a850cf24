package com.meldalio.bluecandy.service.cgm.server

import com.meldalio.bluecandy.service.cgm.feature.SampleLocation
import com.meldalio.bluecandy.service.cgm.feature.Type
import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Calibration
import com.meldalio.bluecandy.service.cgm.server.time.Runtime
import com.meldalio.bluecandy.service.cgm.server.time.Timed
import com.meldalio.datatype.safety.SafeMeasurement

/**
 * Buffer of the most recent calibrations, plus a sentinel calibration.
 * The sentinel calibration is the first calibration in the buffer and contains dummy information.
 * So this buffer has a maximum number of `bufferSize+1` calibrations.
 */
class CalibrationBuffer(
    private val bufferSize: Int,
    // By default the buffer holds only the sentinel calibration.
    private val calibrations: List<Timed<Calibration>> = listOf(INITIAL_CALIBRATION),
) {
    
    /**
     * The sentinel takes one slot. For example, a bufferSize of 5 allows 6 entries.
     */
    private val maxSize = bufferSize + 1
    
    fun count(predicate: (Timed<Calibration>) -> Boolean): Int = calibrations.count(predicate)
    
    fun first(): Timed<Calibration> = calibrations.first()
    
    fun firstOrNull(predicate: (Timed<Calibration>) -> Boolean): Timed<Calibration>? = calibrations.firstOrNull(predicate)
    
    fun get(index: Int): Timed<Calibration> = calibrations[index]
    
    /**
     * With only the sentinel present this is 0U. An empty list would make max() throw.
     */
    val lastDataRecordNumber get() = calibrations.map { it.value.dataRecordNumber }.max()
    
    val size: Int get() = calibrations.size
    
    fun last(): Timed<Calibration> = calibrations.last()
    
    fun lastOrNull(predicate: (Timed<Calibration>) -> Boolean): Timed<Calibration>? = calibrations.lastOrNull(predicate)
    
    /**
     * This builds a new buffer with the same bufferSize and never changes this one.
     */
    fun mapIndexed(
        transform: (index: Int, Timed<Calibration>) -> Timed<Calibration>
    ) = CalibrationBuffer(bufferSize, calibrations.mapIndexed(transform))
    
    /**
     * Inserts the given calibration into the buffer. If the buffer is full, the oldest failed
     * calibration is replaced by it.
     *
     * @throws IllegalStateException if the buffer is full (maxSize is reached) and all calibrations in the
     * buffer have an empty calibrationStatus (i.e. all calibrations were successful)
     */
    operator fun plus(calibration: Timed<Calibration>): CalibrationBuffer {
        val updatedCalibrations: List<Timed<Calibration>> =
            if (calibrations.size == maxSize) {
                // Buffer is full: replace the first calibration with a non-empty calibrationStatus (i.e. failed).
                val indexOfFirstFailedCalibration = calibrations.indexOfFirst { it.value.calibrationStatus.isNotEmpty() }
                // The sentinel has an empty calibrationStatus, so it is never picked for
                // replacement. A full buffer with no failed entry cannot take more calibrations.
                if (indexOfFirstFailedCalibration == -1) {
                    error("Full buffer contains only successful calibrations. No further insertion possible.")
                }
                // The new calibration takes the failed entry's index rather than going to the end.
                // Once the buffer is full, list order no longer matches insertion order.
                calibrations.subList(0, indexOfFirstFailedCalibration) +
                    calibration +
                    calibrations.subList(indexOfFirstFailedCalibration + 1, calibrations.size)
            } else {
                calibrations + calibration
            }
        return CalibrationBuffer(bufferSize, updatedCalibrations)
    }
    
    private companion object {
        /**
         * Its empty calibrationStatus means it counts as successful.
         */
        private val INITIAL_CALIBRATION = Timed(
            Runtime(0L),
            Calibration(
                SafeMeasurement.Invalid,
                TimeOffset(0u),
                SampleLocation.SUBCUTANEOUS_TISSUE,
                Type.INTERSTITIAL_FLUID_ISF,
                TimeOffset((-1).toUShort()),
                dataRecordNumber = 0U,
                calibrationStatus = setOf(),
            )
        )
    }
}
