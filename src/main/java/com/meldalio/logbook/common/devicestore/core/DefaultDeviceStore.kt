/*
 * Stores devices through the DAO and uses deviceMapperIntegration to convert between Device and DB
 * entities in both directions. save and remove run under one mutex. save enforces rules only for
 * devices whose storeId is NEW, and otherwise requires the stored record to exist. devicesFlow
 * passes the DAO's list updates to DevicesFlow, which maps each list.
 */
package com.meldalio.logbook.common.devicestore.core

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.exception.DeviceStoreRecordNotFoundException
import com.meldalio.logbook.common.devicestore.api.exception.DeviceStoreRuleViolationException
import com.meldalio.logbook.common.devicestore.api.rule.DeviceStoreRuleEnforcer
import com.meldalio.logbook.common.devicestore.core.db.RoomDbEntityDao
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DeviceMapperIntegration
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@UserScope
internal class DefaultDeviceStore(
    private val dao: RoomDbEntityDao,
    private val deviceStoreRuleEnforcer: DeviceStoreRuleEnforcer,
    internal val deviceMapperIntegration: DeviceMapperIntegration,
) : DeviceStore {

    /**
     * Serialises save and remove, so an existence or rule check and the write that follows cannot
     * interleave with another locked call.
     */
    private val mutex = Mutex()

    @Throws(DeviceStoreRecordNotFoundException::class)
    override suspend fun remove(id: DeviceId) {
        mutex.withLock {
            // Success means exactly one deleted row; zero rows, for an unknown id, throws.
            if (dao.removeById(id.value) != 1)
                throw DeviceStoreRecordNotFoundException("Cannot remove device with $id, because it is not stored in the device store.")
        }
    }

    override suspend fun removeAll() {
        dao.removeAll()
    }

    override suspend fun devices(): Set<Device> =
        dao.findAll()
            .map { deviceMapperIntegration.dbDeviceEntityToDevice(it) }
            .toSet()

    /**
     * Each read builds a new wrapper, and mapping runs for every emitted list rather than once.
     */
    override val devicesFlow: Flow<Set<Device>>
        get() = DevicesFlow(dao.findAllFlow(), this)

    @Throws(DeviceStoreRecordNotFoundException::class, DeviceStoreRuleViolationException::class)
    override suspend fun save(device: Device): DeviceId {
        val storeId: DeviceId = mutex.withLock {
            // New devices must pass the save rules; existing ones must already be stored.
            if (device.storeId == DeviceId.NEW) {
                deviceStoreRuleEnforcer.enforceSaveRules(device)
            } else {
                // Only the null check matters here; the found entity is discarded.
                dao.findById(device.storeId.value)
                    ?: throw DeviceStoreRecordNotFoundException("Tried to update a non-existing device with id ${device.storeId}")
            }

            val dbDeviceEntity = deviceMapperIntegration.deviceToDBDeviceEntity(device)
            // The value returned by the DAO's save is wrapped as the store id and returned to the
            // caller.
            DeviceId(dao.save(dbDeviceEntity))
        }
        return storeId
    }
}
