/*
 * Maps a bolus calculator result to an entity and saves it through the storage. It asks the
 * uploader to run only when the save returns a non-negative id.
 */
package com.meldalio.storage.boluscalculatortraceability

import com.meldalio.android.boluscalculator.engine.BolusCalculatorResult
import com.meldalio.storage.boluscalculatortraceability.mapper.BolusCalculatorResultMapper

class BolusCalculatorTraceabilityRepository(
    private val storage: BolusCalculatorTraceabilityStorage,
    private val bolusCalculatorResultMapper: BolusCalculatorResultMapper,
    private val uploader: BolusCalculatorTraceabilityUploader,
) {
    suspend fun saveBolusCalculatorResult(key: String, value: BolusCalculatorResult) {

        // Key and result reach the mapper together as one Pair.
        val entity = bolusCalculatorResultMapper.map(key to value)
        val entityId = storage.saveItem(entity)
        // A negative id means the item could not be stored
        when {
            // Returning here skips the upload notice after a failed save.
            entityId < 0L -> {
                return
            }

            else -> {
                uploader.notifyNewData()
            }
        }
    }
}
