/*
 * Implements the storage contract on a generic JSON DAO. Saves and deletes pass straight through,
 * while loads fetch all items of the bolus calculator trace type and convert each back to an
 * entity.
 */
package com.meldalio.storage.boluscalculatortraceability

import com.meldalio.storage.boluscalculatortraceability.entity.BolusCalculatorResultEntity
import com.meldalio.storage.jsonstore.JsonDao
import com.meldalio.storage.jsonstore.JsonDatabase

class BolusCalculatorTraceabilityStorageImpl(
    private val dao: JsonDao,
) : BolusCalculatorTraceabilityStorage {

    override suspend fun saveItem(entity: BolusCalculatorResultEntity): Long {
        return dao.saveItem(entity)
    }

    override suspend fun loadItems(): List<BolusCalculatorResultEntity> {
        val items =
            dao.loadItems(JsonDatabase.DataType.BOLUS_CALCULATOR_TRACE)
                .mapNotNull { item ->
                    BolusCalculatorResultEntity.from(item)
                }
        return items
    }

    override suspend fun deleteItems(entities: Array<BolusCalculatorResultEntity>) {
        dao.deleteItems(*entities)
    }
}
