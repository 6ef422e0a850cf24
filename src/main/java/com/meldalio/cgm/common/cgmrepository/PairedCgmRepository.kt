/*
 * Contract for a store of paired CGMs looked up by CgmId, which can also be suspended and resumed.
 */
package com.meldalio.cgm.common.cgmrepository

import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.shutdown.Suspendable
import java.time.Duration

interface PairedCgmRepository : Suspendable {

    operator fun contains(id: CgmId): Boolean
    fun get(id: CgmId): PairedCgm
    /**
     * Callers that omit arguments get DELETE_PAIRED_CGM_TIMEOUT and a non-forced delete.
     */
    suspend fun delete(
        id: CgmId,
        duration: Duration = DELETE_PAIRED_CGM_TIMEOUT,
        force: Boolean = false,
    )
}
