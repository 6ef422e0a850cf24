/*
 * Abstracts creating and deleting the CgmDatabase kept for each CgmId.
 */
package com.meldalio.cgm.database.factory

import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.database.CgmDatabase

interface CgmDatabaseFactory {
    fun createCgmDatabase(cgmId: CgmId): CgmDatabase
    fun deleteCgmDatabase(cgmId: CgmId)
}
