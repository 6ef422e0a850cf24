/*
 * Stores pumps through PumpDAO as RealmPump records and returns them as SavedPump values, using
 * the two private mappers that copy the same four fields under different names (id and identifier,
 * modelId and typeId). Lookup and removal both go by identifier. createOrUpdate allows at most one
 * stored pump and enforces this with check(), which throws IllegalStateException.
 */
package com.meldalio.logbook.common.devicestore.pump

import com.meldalio.android.domain.dao.PumpDAO
import com.meldalio.android.domain.pump.RealmPump
import com.meldalio.logbook.common.devicestore.SavedDeviceRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SavedPumpRepositoryImpl @Inject constructor(private val pumpDAO: PumpDAO) :
    SavedDeviceRepository<SavedPump> {

    override fun getAll(): List<SavedPump> = pumpDAO.getAll().map { it.toSavedPump() }

    override fun getByBluetoothAddress(identifier: String): SavedPump? =
        pumpDAO.getByIdentifier(identifier)?.toSavedPump()

    override fun createOrUpdate(pump: SavedPump) {
        val existingPump = pumpDAO.getByIdentifier(pump.identifier)
        if (existingPump != null) {
            // The fetched record's id must equal the incoming identifier, so the save replaces
            // that same pump.
            check(existingPump.id == pump.identifier) { "Can never happen. Only existing pump can be updated!" }
            check(pumpDAO.count() == 1L) { ONLY_ONE_PUMP_ERROR_MESSAGE }
            pumpDAO.save(pump.toRealmPump())
            // Checked again after the write: if a second record now exists, this throws even
            // though the save has already happened.
            check(pumpDAO.count() == 1L) { ONLY_ONE_PUMP_ERROR_MESSAGE }
        } else {
            // A new pump is saved only while none is stored; with one already present, the count
            // is 1 and this throws.
            check(pumpDAO.count() == 0L) { ONLY_ONE_PUMP_ERROR_MESSAGE }
            pumpDAO.save(pump.toRealmPump())
        }
    }

    override fun remove(pump: SavedPump) {
        // An unknown identifier deletes nothing and raises no error.
        pumpDAO.getByIdentifier(pump.identifier)?.let {
            pumpDAO.delete(listOf(it))
        }
    }

    private fun RealmPump.toSavedPump() = SavedPump(
        typeId = modelId,
        identifier = id,
        name = name,
        createdAt = createdAt,
    )

    private fun SavedPump.toRealmPump() = RealmPump(
        id = identifier,
        modelId = typeId,
        name = name,
        createdAt = createdAt,
    )

    companion object {
        private const val ONLY_ONE_PUMP_ERROR_MESSAGE = "Only one pump can be connected!"
    }
}
