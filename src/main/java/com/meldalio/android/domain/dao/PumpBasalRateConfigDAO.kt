/*
 * Declares data access for pump basal rate configurations. It extends the generic DAO with queries
 * by local validity start and by sync status.
 */
package com.meldalio.android.domain.dao

import com.meldalio.android.domain.RealmPumpBasalRateConfig

interface PumpBasalRateConfigDAO : DAO<RealmPumpBasalRateConfig> {

    override fun count(): Long

    override fun delete(items: List<RealmPumpBasalRateConfig>)

    fun deleteValidFrom(dayStart: Long)

    override fun deleteAll()

    fun findAllValidFromLocalSortedDescending(): List<RealmPumpBasalRateConfig>

    override fun getAll(): List<RealmPumpBasalRateConfig>

    override fun getById(id: String): RealmPumpBasalRateConfig

    /**
     * Counts the records whose sync status differs from the given value.
     */
    fun countNotEqualTo(syncStatus: Int): Long

    /**
     * Unlike the other list queries, this one may return null instead of a list.
     */
    fun findNotEqualTo(syncStatus: Int): List<RealmPumpBasalRateConfig>?

    fun findValidFromLocal(dayStartLocal: Long): List<RealmPumpBasalRateConfig>

    override fun save(item: RealmPumpBasalRateConfig)

    override fun saveAll(items: List<RealmPumpBasalRateConfig>)
}
