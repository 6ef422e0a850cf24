/*
 * Checks the device-store rule that refuses a second Health Connect device. A read-only store that
 * already holds one disabled Health Connect device is handed to the rule, and enforcing it for a
 * new device must throw DeviceStoreRuleViolationException.
 */
package com.meldalio.logbook.feature.healthconnect.device

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.exception.DeviceStoreRuleViolationException
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Test

/** At most one Health Connect device is stored, enabled or not. */
class OnlyOneHealthConnectSavedRuleTest {

    /**
     * Answers reads from the devices passed in. Every write throws through error(), so a rule that
     * tried to save or remove would fail with IllegalStateException instead of the expected
     * exception.
     */
    private class StoreOf(private vararg val stored: Device) : DeviceStore {
        override suspend fun devices(): Set<Device> = stored.toSet()
        override val devicesFlow: Flow<Set<Device>> get() = flowOf(stored.toSet())
        override suspend fun save(device: Device): DeviceId = error("unused")
        override suspend fun remove(deviceId: DeviceId) = error("unused")
        override suspend fun removeAll() = error("unused")
    }

    private fun healthConnect(storeId: DeviceId, enabled: Boolean) = HealthConnect(
        storeId = storeId,
        createdAt = OffsetDateTime.parse("2024-01-01T00:00:00Z"),
        friendlyName = "Health Connect",
        enabled = enabled,
        lastSyncTime = null,
        serialNumber = null,
    )

    @Test(expected = DeviceStoreRuleViolationException::class)
    fun aStoredDisabledHealthConnectRejectsANewOne() = runBlocking {
        // The stored device is disabled, so the rejection cannot hinge on the enabled flag.
        val store = StoreOf(healthConnect(DeviceId(7L), enabled = false))

        OnlyOneHealthConnectSavedRule(store).enforceRule(healthConnect(DeviceId.NEW, enabled = true))
    }
}
