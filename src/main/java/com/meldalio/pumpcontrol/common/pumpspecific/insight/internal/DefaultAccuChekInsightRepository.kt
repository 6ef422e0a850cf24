/*
 * Keeps one AccuChekInsight per PumpId in an in-memory cache and builds each one from stored pump
 * properties, its connection properties, a new connection manager and the pump's history database.
 * All cache and storage changes run under one lock. get builds missing entries lazily and then
 * checks the Bluetooth bond. If the bond is gone, get drops the entry, closes its database and
 * deletes the pump properties. delete clears the stored state under the lock and unpairs only
 * afterwards. The grey-listing flag lives in secure storage keyed by the pump's uuid.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.internal

import android.content.Context
import com.meldalio.lock.Lock
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.pumprepository.NoSuchPumpException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.createHistoryDB
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.deleteHistoryDB
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.ConnectionPropertiesRepository
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.PolygonStackFactory
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.Arbiter
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.internal.DefaultConnectionManager
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.internal.ReconnectablePolygonStack
import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider
import com.meldalio.securestorage.SecureStorageRepository
import com.meldalio.securestorage.StorageException
import com.meldalio.securestorage.getBooleanOrDefault
import com.meldalio.securestorage.setBoolean
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

internal class DefaultAccuChekInsightRepository(
    private val context: Context,
    private val polygonStackFactory: PolygonStackFactory,
    private val pumpPropertiesRepository: PumpPropertiesRepository,
    private val connectionPropertiesRepository: ConnectionPropertiesRepository,
    private val pumpControlEnabledProvider: PumpControlEnabledProvider,
    private val secureStorageRepository: SecureStorageRepository,
    private val arbiter: Arbiter,
    private val backgroundScope: CoroutineScope
) : AccuChekInsightRepository {

    /**
     * Holds one instance per pump, so repeated get calls return the same object and its open
     * database until deInit or delete removes it.
     */
    private val cache = mutableMapOf<PumpId, AccuChekInsight>()
    /**
     * create, get, delete and deInit synchronize on this lock; the grey-listing accessors do not.
     */
    private val lock = Lock()

    /**
     * Each call builds a new polygon stack and manager, so every AccuChekInsight gets its own
     * pair.
     */
    private fun createConnectionManager(connectionPropertiesId: UUID): DefaultConnectionManager {
        val polygonStack =
            ReconnectablePolygonStack(polygonStackFactory, connectionPropertiesId)
        return DefaultConnectionManager(pumpControlEnabledProvider, polygonStack, arbiter)
    }

    /**
     * Goes through get, so a pump whose bond is lost counts as absent and is deleted as a side
     * effect; any Throwable yields false.
     */
    override fun contains(id: PumpId): Boolean {
        return try {
            get(id)
            true
        } catch (e: Throwable) {
            false
        }
    }

    override fun create(
        name: String,
        serialNumber: String,
        connectionPropertiesId: UUID
    ): AccuChekInsight {
        // Connection properties are loaded first, so if that load throws, no pump properties are
        // created.
        synchronized(lock) {
            val connectionProperties = connectionPropertiesRepository.load(connectionPropertiesId)
            val pumpProperties = pumpPropertiesRepository.create(name, serialNumber, connectionPropertiesId)
            val insight = AccuChekInsight(
                connectionProperties.bluetoothAddress,
                pumpProperties,
                createConnectionManager(connectionPropertiesId),
                this.pumpControlEnabledProvider,
                this.backgroundScope,
                createHistoryDB(context, pumpProperties.id)
            )
            // Stored under the instance's own id, so later get calls for that id return it without
            // going back to storage.
            cache[insight.id] = insight
            return insight
        }
    }

    /**
     * Only empties the cache; the next get rebuilds from storage.
     */
    override fun deInit() = synchronized(lock) { cache.clear() }

    @Throws(NoSuchPumpException::class)
    override suspend fun delete(id: PumpId) {
        try {
            // The connection properties id is read before the properties are deleted, because
            // unpair still needs it after the lock is released.
            val connectionPropertiesId = synchronized(lock) {
                val connectionPropertiesId = pumpPropertiesRepository.get(id).connectionPropertiesId
                pumpPropertiesRepository.delete(id)
                val insight = cache.remove(id)
                insight?.let {
                    // The open database is closed before deleteHistoryDB removes the pump's
                    // history.
                    if (insight.database.isOpen) {
                        insight.database.close()
                    }
                }
                deleteHistoryDB(context, id)
                secureStorageRepository.delete(id.uuid)
                connectionPropertiesId
            }
            // Runs after the lock is released, so other repository calls are not held while
            // unpairing.
            polygonStackFactory.unpair(connectionPropertiesId)
        } catch (e: StorageException) {
            throw NoSuchPumpException("PumpId to be deleted ($id) doesn't exist", e)
        }
    }

    /**
     * getOrCreate means a pump with no stored entry reads as false and gets an entry created.
     */
    override fun isGreyListingAcknowledged(id: PumpId): Boolean {
        return secureStorageRepository.getOrCreate(id.uuid)
            .getBooleanOrDefault(KEY_GREYLIST_ACKNOWLEDGED, false)
    }

    override fun setGreyListingAcknowledged(id: PumpId) {
        secureStorageRepository.getOrCreate(id.uuid)
            .setBoolean(KEY_GREYLIST_ACKNOWLEDGED, true)
    }

    @Throws(NoSuchPumpException::class)
    override fun get(id: PumpId): AccuChekInsight {
        try {
            synchronized(lock) {
                // On a cache miss the instance is built from stored properties and cached before
                // the bond check.
                val insight = cache[id] ?: run {
                    val pumpProperties = pumpPropertiesRepository.get(id)
                    val connectionProperties = connectionPropertiesRepository.load(pumpProperties.connectionPropertiesId)
                    val newInsight = AccuChekInsight(
                        connectionProperties.bluetoothAddress,
                        pumpProperties,
                        createConnectionManager(pumpProperties.connectionPropertiesId),
                        this.pumpControlEnabledProvider,
                        backgroundScope,
                        createHistoryDB(context, id)
                    )
                    cache[id] = newInsight
                    newInsight
                }
                // A pump whose Bluetooth bond is gone is forgotten
                if (polygonStackFactory.verifyBondExists(insight.bluetoothAddress) == PolygonStackFactory.BondState.NOT_BONDED) {
                    cache.remove(id)
                    if (insight.database.isOpen) {
                        insight.database.close()
                    }
                    // With the properties gone, a later get fails in pumpPropertiesRepository.get
                    // and reports NoSuchPumpException.
                    pumpPropertiesRepository.delete(id)
                    throw NoSuchPumpException("Pump to be fetched ($id) does not have a bluetooth bond")
                }
                return insight
            }
        } catch (e: StorageException) {
            throw NoSuchPumpException("PumpId to be fetched ($id) doesn't exist", e)
        }
    }

    companion object {
        /**
         * Key under each pump's secure-storage entry.
         */
        const val KEY_GREYLIST_ACKNOWLEDGED = "PumpProperty_greyListingAcknowledged"
    }
}
