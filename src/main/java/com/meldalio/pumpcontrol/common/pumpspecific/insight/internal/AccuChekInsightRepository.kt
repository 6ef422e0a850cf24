/*
 * Narrows the shared pump repository to Accu-Chek Insight pumps, returning AccuChekInsight from
 * get and adding create and deInit.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.internal

import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.pumprepository.NoSuchPumpException
import com.meldalio.pumpcontrol.common.pumprepository.PairedPumpRepository
import java.util.UUID

/**
 * Provides access to paired Accu-Chek Insight pumps.
 */
interface AccuChekInsightRepository : PairedPumpRepository {
    fun create(name: String, serialNumber: String, connectionPropertiesId: UUID): AccuChekInsight

    @Throws(NoSuchPumpException::class)
    override fun get(id: PumpId): AccuChekInsight

    /**
     * Lets callers check an id before calls that throw for unknown pumps.
     */
    override fun contains(pumpId: PumpId): Boolean

    @Throws(NoSuchPumpException::class)
    override suspend fun delete(pumpId: PumpId)

    fun deInit()

    @Throws(NoSuchPumpException::class)
    override fun isGreyListingAcknowledged(pumpId: PumpId): Boolean

    @Throws(NoSuchPumpException::class)
    override fun setGreyListingAcknowledged(pumpId: PumpId)
}
