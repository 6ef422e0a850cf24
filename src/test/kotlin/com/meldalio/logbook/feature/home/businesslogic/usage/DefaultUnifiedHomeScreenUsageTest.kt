/*
 * Drives DefaultUnifiedHomeScreenUsage by changing its inputs directly between calls: the
 * enabled-feature set, the selected CGM sensor and a map-backed preference store.
 * UnifiedHomeScreenPreferences and OptOutWithTogglePreferences both write into the same
 * MapUserPreferences, so whatever one records is visible to the other and to the usage. Flags such
 * as isEnabled are read straight after each change, without waiting on any flow, and the
 * assertions show they reflect the current inputs. setUp initializes tracking with an engine that
 * drops every event before each test.
 */
package com.meldalio.logbook.feature.home.businesslogic.usage

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureChangedInfo
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreference
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsInsulinPump
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackEngine
import com.meldalio.monitoring.track.TrackingBucket
import com.meldalio.monitoring.track.UriParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Which home screen the user gets: the unified one only while it is allowed (feature flags and
 * the selected CGM sensor) and switched on; the opt-out toggle switches a user over only once.
 */
class DefaultUnifiedHomeScreenUsageTest {

    /**
     * Backs the feature provider's enabledFeatures; assigning value changes the flags the usage
     * sees at once.
     */
    private val features = MutableStateFlow<Set<EnabledFeature>>(emptySet())
    private val preferences = MapUserPreferences()
    /**
     * cgmSensor is a plain var and cgmSensorFlow is empty, so a sensor change reaches the usage
     * only through direct reads.
     */
    private val therapyDevices = FakeUserTherapyDeviceStore()

    private val usage = DefaultUnifiedHomeScreenUsage(
        NoDeviceStore(),
        object : EnabledFeatureProvider {
            override val enabledFeatures: StateFlow<Set<EnabledFeature>> = features
            override val onFeatureStateChanged: Flow<EnabledFeatureChangedInfo> = emptyFlow()
        },
        UnifiedHomeScreenPreferences(preferences),
        therapyDevices,
        OptOutWithTogglePreferences(preferences),
    )

    @Before
    fun setUp() {
        // The parser returns null for any URI, and the engine ignores every call.
        BaseTrack.init(NoTrackEngine(), object : UriParser {
            override fun parse(uri: String): BaseTrack.Params? = null
        })
    }

    @Test
    fun enablesOnlyWhileAllowed() {
        // With no feature flag and no sensor, enableIfPossible leaves the unified home screen off.
        usage.enableIfPossible()
        assertFalse(usage.isEnabled)

        // The UNIFIED_HOMESCREEN flag and the Eversense sensor together make enabling allowed.
        features.value = setOf(EnabledFeature.UNIFIED_HOMESCREEN)
        therapyDevices.cgmSensor = SettingsGlucoseSensor.SENSEONICS_EVERSENSE
        usage.enableIfPossible()
        assertTrue(usage.isEnabled)

        // Another sensor takes the permission away, so the stored choice no longer counts.
        therapyDevices.cgmSensor = null
        // Only the sensor changed and disable was never called, yet isEnabled is false, so the
        // stored choice counts only while the sensor allows it.
        assertFalse(usage.isEnabled)

        // The sensor is restored first, so the false after disable comes from disable itself and
        // not from the missing sensor.
        therapyDevices.cgmSensor = SettingsGlucoseSensor.SENSEONICS_EVERSENSE
        usage.disable()
        assertFalse(usage.isEnabled)
    }

    @Test
    fun toggleFeatureAutoEnablesOnce() {
        // Only the opt-out toggle flag is set and no sensor is selected, yet canAutoEnable is
        // true.
        features.value = setOf(EnabledFeature.UNIFIED_HOMESCREEN_OPT_OUT_TOGGLE)
        assertTrue(usage.canAutoEnable)

        usage.enableIfPossible()
        assertTrue(usage.isEnabled)
        assertTrue(usage.canUserManuallySwitchHomeScreen)
        // After one auto-enable, manual switching becomes available and the toggle can no longer
        // auto-enable, so it switches a user over only once.
        assertFalse(usage.canAutoEnableFromToggleFeature)

        usage.disable()
        // After the user disables it, canAutoEnable stays false, so the opt-out is not undone by a
        // later enableIfPossible.
        assertFalse(usage.canAutoEnable)
    }

    /**
     * Preference store over a plain map: no persistence or sync, and getAll always returns an
     * empty list.
     */
    private class MapUserPreferences : UserPreferences {
        private val values = mutableMapOf<UserPreferenceKey, Any?>()
        override fun getAll(withPrePushValueModifier: Boolean): List<UserPreference> = emptyList()
        override fun setAll(userPreferences: List<UserPreference>) = Unit
        @Suppress("UNCHECKED_CAST")
        override fun <T> getValue(key: UserPreferenceKey): T = values[key] as T
        override fun setValue(key: UserPreferenceKey, value: Any?, notifyValueChangedListener: Boolean, fromBackend: Boolean) {
            values[key] = value
        }
        override fun clear() = values.clear()
        override fun saveBlocking() = Unit
        override fun save() = Unit
        override val onSaved: Flow<UserPreferenceKey> = emptyFlow()
        override var hasSyncedChanges: Boolean = false
        override var hasUnsynchronizedChanges: Boolean = false
        override val changedValuesSyncedFromBackendAsStringPresentation: String = ""
    }

    private class FakeUserTherapyDeviceStore : UserTherapyDeviceStore {
        override var cgmSensor: SettingsGlucoseSensor? = null
        override val cgmSensorFlow: Flow<SettingsGlucoseSensor?> = emptyFlow()
        override var bloodGlucoseMeters: List<SettingsBgMeter> = emptyList()
        override var insulinPump: SettingsInsulinPump? = null
    }

    /**
     * Device store with no devices; save throws, so any save attempt by the usage would fail the
     * test.
     */
    private class NoDeviceStore : DeviceStore {
        override suspend fun devices(): Set<Device> = emptySet()
        override val devicesFlow: Flow<Set<Device>> = flowOf(emptySet())
        override suspend fun save(device: Device): DeviceId = error("not used")
        override suspend fun remove(deviceId: DeviceId) = Unit
        override suspend fun removeAll() = Unit
    }

    /**
     * Tracking engine whose every call does nothing and whose token is empty.
     */
    private class NoTrackEngine : TrackEngine {
        override val trackingToken: String = ""
        override fun giveAllConsents() = Unit
        override fun identify(newToken: String?) = Unit
        override fun registerProperty(key: String, value: String) = Unit
        override fun reset() = Unit
        override fun track(event: String, bucket: Array<TrackingBucket>, block: (MutableMap<String, Any>.() -> Unit)?) = Unit
    }
}
