/*
 * Contract for saving, loading and deleting bolus calculator result entities; callers treat a
 * negative id from saveItem as failure.
 */
package com.meldalio.storage.boluscalculatortraceability

import com.meldalio.storage.boluscalculatortraceability.entity.BolusCalculatorResultEntity

interface BolusCalculatorTraceabilityStorage {
    suspend fun saveItem(entity: BolusCalculatorResultEntity): Long
    suspend fun loadItems(): List<BolusCalculatorResultEntity>
    suspend fun deleteItems(entities: Array<BolusCalculatorResultEntity>)
}
