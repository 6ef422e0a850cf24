/*
 * Presents several paired-pump repositories as one by asking them in list order. Reads and
 * grey-listing updates go to the first repository that contains the id, while delete goes to every
 * repository holding it. Where no repository matches, the NoSuchElementException from first or
 * last is rethrown as NoSuchPumpException.
 */
package com.meldalio.pumpcontrol.common.pumprepository

import com.meldalio.pumpcontrol.common.entity.pump.PairedPump
import com.meldalio.pumpcontrol.common.entity.pump.PumpId

class CombinedPairedPumpRepository(
    private val pairedPumpRepositories: List<PairedPumpRepository>,
) : PairedPumpRepository {

    override fun contains(id: PumpId): Boolean {
        return pairedPumpRepositories.any { it.contains(id) }
    }

    override fun get(id: PumpId): PairedPump {
        try {
            // If two repositories hold the same id, the earlier one in the list answers.
            return pairedPumpRepositories.first { it.contains(id) }[id]
        } catch (e: NoSuchElementException) {
            throw NoSuchPumpException("PumpId to be fetched ($id) doesn't exist", e)
        }
    }

    @Throws(NoSuchPumpException::class)
    override fun isGreyListingAcknowledged(id: PumpId): Boolean {
        try {
            return pairedPumpRepositories
                .first { it.contains(id) }
                .run { isGreyListingAcknowledged(id) }
        } catch (e: NoSuchElementException) {
            throw NoSuchPumpException("PumpId to be fetched ($id) doesn't exist", e)
        }
    }

    @Throws(NoSuchPumpException::class)
    override fun setGreyListingAcknowledged(id: PumpId) {
        try {
            pairedPumpRepositories
                .first { it.contains(id) }
                .run { setGreyListingAcknowledged(id) }
        } catch (e: NoSuchElementException) {
            throw NoSuchPumpException("PumpId to be fetched ($id) doesn't exist", e)
        }
    }

    @Throws(NoSuchPumpException::class)
    override suspend fun delete(id: PumpId) {
        try {
            // Deleting from every holder keeps a copy in a later repository from still answering
            // contains and get.
            val repositoriesContainingThisPump = pairedPumpRepositories.filter { it.contains(id) }

            repositoriesContainingThisPump.forEach { it.delete(id) }
            // last() throws NoSuchElementException on an empty list, so an unknown id becomes
            // NoSuchPumpException after nothing was deleted.
            repositoriesContainingThisPump.last()
        } catch (e: NoSuchElementException) {
            throw NoSuchPumpException("PumpId to be deleted ($id) doesn't exist", e)
        }
    }
}
