/*
 * Checks that BloodPressureConnectionProvider lists a connection only while the enabled-feature
 * set holds the monitor's feature. The provider reads that set through an EnabledFeatureProvider
 * whose enabledFeatures is the test's MutableStateFlow, so a test switches the feature on by
 * assigning features.value before calling getServices. Names come from NameResources, which turns
 * every resource id into "string <id>". The device store holds no devices and refuses save.
 */
package com.meldalio.logbook.integration.connectionlist

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureChangedInfo
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemGroup
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemState
import com.meldalio.logbook.feature.connectionlist.item.ConnectionStatus
import com.meldalio.resources.tools.ResourceProvider
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The data connections list offers the A&D blood pressure monitor only while its feature is on,
 * as a not yet connected item that opens the monitor's connection flow.
 */
class BloodPressureConnectionProviderTest {

    /**
     * Starts empty, so each test begins with the feature off. JUnit creates a new instance of the
     * class for every test method, so no test sees another's assignment.
     */
    private val features = MutableStateFlow<Set<EnabledFeature>>(emptySet())

    private val provider = BloodPressureConnectionProvider(
        NameResources(),
        object : EnabledFeatureProvider {
            // Assigning features.value changes what this StateFlow holds at once, with no
            // collector needed.
            override val enabledFeatures: StateFlow<Set<EnabledFeature>> = features
            // No change events are ever emitted, so the tests depend only on the current set.
            override val onFeatureStateChanged: Flow<EnabledFeatureChangedInfo> = emptyFlow()
        },
        NoDeviceStore(),
    )

    @Test
    fun offersNothingWhileTheFeatureIsOff() = runBlocking {
        // With the initial empty feature set, the provider must return an empty list.
        assertTrue(provider.getServices().isEmpty())
    }

    @Test
    fun offersTheMonitorWhenTheFeatureIsOn() = runBlocking {
        // Exactly this one feature is enabled. single() below fails if the provider returns zero
        // items or more than one.
        features.value = setOf(EnabledFeature.BT_BLOOD_PRESSURE_MONITOR_AD_UA651BLE)

        val item = provider.getServices().single()

        // NameResources echoes the resource id, so the name must equal "string " plus the item's
        // id. For example, an id of 42 must give the name "string 42".
        assertEquals("string ${item.id}", item.name)
        assertEquals(ConnectionStatus.NOT_CONNECTED, item.status)
        assertEquals(ConnectionListItemGroup.OTHER, item.group)
        // The action names the connection flow by the key "AnDBloodPressureMonitor". assertEquals
        // compares with equals, so this passes only if the action type has value equality.
        assertEquals(
            ConnectionListItemState.Action.OpenConnectionFlow("AnDBloodPressureMonitor"),
            item.action,
        )
    }

    /**
     * devices() and devicesFlow report no devices, and both remove calls do nothing. save throws
     * UnsupportedOperationException, so the test fails if the provider tries to store a device.
     */
    private class NoDeviceStore : DeviceStore {
        override suspend fun devices(): Set<Device> = emptySet()
        override val devicesFlow: Flow<Set<Device>> = flowOf(emptySet())
        override suspend fun save(device: Device): DeviceId = throw UnsupportedOperationException()
        override suspend fun remove(deviceId: DeviceId) = Unit
        override suspend fun removeAll() = Unit
    }

    /** Answers every string resource with its id, so the item's name shows which one was read. */
    private class NameResources : ResourceProvider {
        override val locale: Locale = Locale.ENGLISH
        override val packageName: String = "test"
        override fun getColor(colorResId: Int): Int = 0
        override fun getString(stringResId: Int): String = "string $stringResId"
        override fun getString(stringResId: Int, vararg formatArgs: Any): String = "string $stringResId"
        override fun getText(stringResId: Int): CharSequence = "string $stringResId"
        override fun getMarkdown(stringResId: Int): CharSequence = "string $stringResId"
        override fun getMarkdown(stringResId: Int, vararg formatArgs: Any): CharSequence = "string $stringResId"
        override fun getQuantityString(stringResId: Int, quantity: Int): String = "string $stringResId"
        override fun getQuantityString(stringResId: Int, quantity: Int, vararg formatArgs: Any): String = "string $stringResId"
        override fun getQuantityText(stringResId: Int, quantity: Int): CharSequence = "string $stringResId"
        override fun is24HourFormat(): Boolean = true
        override fun isRightToLeftLayout(): Boolean = false
    }
}
