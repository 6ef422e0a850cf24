/*
 * Stores pump basal rate configurations and their items in Realm through the dynamic API, reading
 * and writing fields by name. Each operation opens its own DynamicRealm from the default
 * configuration and closes it when done. Reads refresh first, and writes run in one transaction.
 * Results are copied into detached RealmPumpBasalRateConfig objects before the realm closes.
 * Saving is an upsert by id that rebuilds the item list, and every delete path removes a config's
 * items along with it.
 */
package com.meldalio.android.domain.dao

import com.meldalio.android.domain.RealmPumpBasalRateConfig
import com.meldalio.android.domain.RealmPumpBasalRateConfigItem
import com.meldalio.logbook.common.statistics.PumpBasalRateConfiguration
import com.meldalio.logbook.common.statistics.PumpBasalRateConfigurationProvider
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort

class RealmPumpBasalRateConfigDAO : PumpBasalRateConfigDAO,
    PumpBasalRateConfigurationProvider {

    /**
     * Starts a query over all stored configurations on the receiving realm, and every lookup and
     * delete builds on it.
     */
    private fun DynamicRealm.configs(): RealmQuery<DynamicRealmObject> =
        where(RealmPumpBasalRateConfig.CLASS_NAME)

    /**
     * Throws IllegalStateException when no default configuration is set. The returned instance
     * must be closed, which read and write do through use.
     */
    private fun openRealm(): DynamicRealm {
        val configuration = Realm.getDefaultConfiguration()
            ?: throw IllegalStateException("Realm default configuration not set")
        return DynamicRealm.getInstance(configuration)
    }

    /**
     * Refreshing first lets this instance see data committed elsewhere. The instance closes once
     * the block returns, so the block must yield copied values, which is why the finders map with
     * toConfig inside it.
     */
    private inline fun <R> read(block: DynamicRealm.() -> R): R {
        return openRealm().use {
            it.refresh()
            it.block()
        }
    }

    /**
     * All changes made by the block share one transaction, so a saveAll or delete with many items
     * commits together.
     */
    private fun write(block: DynamicRealm.() -> Unit) {
        openRealm().use { realm ->
            realm.executeTransaction { it.block() }
        }
    }

    override fun count(): Long = read { configs().count() }

    override fun countNotEqualTo(syncStatus: Int): Long =
        read {
            configs().notEqualTo("status", syncStatus).count()
        }

    /**
     * Deletes one config at a time by id, and an id with no stored match deletes nothing.
     */
    override fun delete(items: List<RealmPumpBasalRateConfig>) {
        write {
            items.forEach {
                configs()
                    .equalTo(RealmPumpBasalRateConfig.ID, it.id)
                    .findAll()
                    .deleteWithItems()
            }
        }
    }

    override fun deleteAll() {
        write {
            configs().findAll().deleteWithItems()
        }
    }

    /**
     * Matches validFrom exactly rather than validFromLocal, unlike findValidFromLocal.
     */
    override fun deleteValidFrom(dayStart: Long) {
        write {
            configs()
                .equalTo("validFrom", dayStart)
                .findAll()
                .deleteWithItems()
        }
    }

    /**
     * The newest validFromLocal comes first, and ties go to the later modifiedAt. For example,
     * (1000, 5), (1000, 9) and (2000, 1) come back as (2000, 1), (1000, 9), (1000, 5).
     */
    override fun findAllValidFromLocalSortedDescending(): List<RealmPumpBasalRateConfig> {
        return read {
            configs()
                .sort(
                    arrayOf(
                        "validFromLocal",
                        "modifiedAt"
                    ),
                    arrayOf(Sort.DESCENDING, Sort.DESCENDING)
                )
                .findAll()
                .map { it.toConfig() }
        }
    }

    override fun findNotEqualTo(syncStatus: Int): List<RealmPumpBasalRateConfig> =
        read {
            configs()
                .notEqualTo("status", syncStatus)
                .findAll()
                .map { it.toConfig() }
        }

    override fun findValidFromLocal(dayStartLocal: Long): List<RealmPumpBasalRateConfig> {
        return read {
            configs()
                .equalTo("validFromLocal", dayStartLocal)
                .findAll()
                .map { it.toConfig() }
        }
    }

    override fun getAll(): List<RealmPumpBasalRateConfig> {
        return read {
            configs().findAll().map { it.toConfig() }
        }
    }

    /**
     * Reuses getAll, so the order comes only from toStatisticsConfigurations.
     */
    override fun provideAll(): List<PumpBasalRateConfiguration> {
        return getAll().toStatisticsConfigurations()
    }

    override fun saveAll(items: List<RealmPumpBasalRateConfig>) {
        write {
            items.forEach {
                upsert(it)
            }
        }
    }

    /**
     * Throws IllegalStateException instead of returning null when no config has this id.
     */
    override fun getById(id: String): RealmPumpBasalRateConfig {
        return read {
            configs()
                .equalTo(RealmPumpBasalRateConfig.ID, id)
                .findFirst()
                ?.toConfig()
                ?: throw IllegalStateException("no realm object found with id:$id")
        }
    }

    override fun save(item: RealmPumpBasalRateConfig) {
        write {
            upsert(item)
        }
    }

    /**
     * Rejects a config without an id. Otherwise it reuses the stored object with that id or
     * creates one with the id as primary key, then overwrites every scalar field.
     */
    private fun DynamicRealm.upsert(config: RealmPumpBasalRateConfig) {
        val id = config.id ?: throw IllegalStateException("RealmPumpBasalRateConfig without id")
        val dynamicRealmObject = configs()
            .equalTo(RealmPumpBasalRateConfig.ID, id)
            .findFirst()
            ?: createObject(RealmPumpBasalRateConfig.CLASS_NAME, id)

        with(dynamicRealmObject) {
            setLong("modifiedAt", config.modifiedAt)
            setInt("secondsStep", config.secondsStep)
            setLong("validFrom", config.validFrom)
            setLong("validFromLocal", config.validFromLocal)
            setInt("status", config.status)
            // Old items are deleted from the realm, not just unlinked, so none remain as orphans.
            // New items are then added in the config's list order.
            getList(RealmPumpBasalRateConfig.PUMP_BASAL_RATE_CONFIG_ITEMS)
                .let { list ->
                    list.deleteAllFromRealm()
                    config.pumpBasalRateConfigItems.forEach { configItem ->
                        val item = createObject(RealmPumpBasalRateConfigItem.CLASS_NAME)
                        item.setInt(
                            "secondsOffset",
                            configItem.secondsOffset
                        )
                        item.setFloat(
                            RealmPumpBasalRateConfigItem.INSULIN_UNITS,
                            configItem.insulinUnits
                        )
                        list.add(item)
                    }
                }
        }
    }

    /**
     * Builds a detached copy that includes the items, and a stored null id throws
     * IllegalStateException.
     */
    private fun DynamicRealmObject.toConfig(): RealmPumpBasalRateConfig =
        RealmPumpBasalRateConfig().also {
            it.id = getString(RealmPumpBasalRateConfig.ID)
                ?: throw IllegalStateException("RealmPumpBasalRateConfig without id")
            it.modifiedAt = getLong("modifiedAt")
            it.secondsStep = getInt("secondsStep")
            it.validFrom = getLong("validFrom")
            it.validFromLocal = getLong("validFromLocal")
            it.status = getInt("status")
            it.pumpBasalRateConfigItems =
                getList(RealmPumpBasalRateConfig.PUMP_BASAL_RATE_CONFIG_ITEMS)
                    .map { item ->
                        RealmPumpBasalRateConfigItem().apply {
                            secondsOffset =
                                item.getInt("secondsOffset")
                            insulinUnits =
                                item.getFloat(RealmPumpBasalRateConfigItem.INSULIN_UNITS)
                        }
                    }
        }

    // Works on a copy, as deleting objects changes the live results; the items are deleted along with each config.
    private fun List<DynamicRealmObject>.deleteWithItems() {
        toList().forEach {
            // Items go first, because once the config is deleted its item list can no longer be
            // read.
            it.getList(RealmPumpBasalRateConfig.PUMP_BASAL_RATE_CONFIG_ITEMS).deleteAllFromRealm()
            it.deleteFromRealm()
        }
    }
}
