/*
 * Presents a list of PairedCgmRepository instances as one repository, checked in list order;
 * resume and suspend are forwarded to every member, and a missing id becomes NoSuchCgmException.
 */
package com.meldalio.cgm.common.cgmrepository

import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import java.time.Duration

internal class CombinedPairedCgmRepository(
    private val pairedCgmRepositories: List<PairedCgmRepository>,
) : PairedCgmRepository {

    override fun contains(id: CgmId): Boolean {
        return pairedCgmRepositories.any { it.contains(id) }
    }

    override suspend fun delete(id: CgmId, duration: Duration, force: Boolean) {
        try {
            // Deletes from every repository holding the id; first() throws when none does.
            pairedCgmRepositories
                .filter {
                    it.contains(id)
                }
                .onEach {
                    it.delete(id, duration, force)
                }
                .first()
        } catch (e: NoSuchElementException) {
            // This also converts any NoSuchElementException thrown by a member repository's own
            // delete, not only the one from first().
            throw NoSuchCgmException("CgmId to be deleted ($id) doesn't exist", e)
        }
    }

    override fun get(id: CgmId): PairedCgm {
        try {
            return pairedCgmRepositories
                .first {
                    it.contains(id)
                }
                .get(id)
        } catch (e: NoSuchElementException) {
            throw NoSuchCgmException("CgmId to be fetched ($id) doesn't exist", e)
        }
    }

    override fun resume() {
        pairedCgmRepositories.forEach { it.resume() }
    }

    override fun suspend() {
        pairedCgmRepositories.forEach { it.suspend() }
    }
}
