/*
 * Stores paired pumps by id, with a membership check, lookup, suspending deletion and a per-pump
 * grey-listing acknowledged flag. Every operation except contains reports an unknown id by
 * throwing NoSuchPumpException.
 */
package com.meldalio.pumpcontrol.common.pumprepository

import com.meldalio.pumpcontrol.common.entity.pump.PairedPump
import com.meldalio.pumpcontrol.common.entity.pump.PumpId

interface PairedPumpRepository {
    /**
     * Never throws, so callers can test with it before using the throwing operations.
     */
    fun contains(id: PumpId): Boolean

    /**
     * @throws NoSuchPumpException
     */
    @Throws(NoSuchPumpException::class)
    operator fun get(id: PumpId): PairedPump

    /**
     * @throws NoSuchPumpException
     */
    @Throws(NoSuchPumpException::class)
    suspend fun delete(id: PumpId)

    /**
     * @throws NoSuchPumpException
     */
    @Throws(NoSuchPumpException::class)
    fun isGreyListingAcknowledged(id: PumpId): Boolean

    /**
     * @throws NoSuchPumpException
     */
    @Throws(NoSuchPumpException::class)
    fun setGreyListingAcknowledged(id: PumpId)
}
