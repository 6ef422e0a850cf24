/*
 * Builds the glucometer order checker through GlucometerOrderingIntegrationModule, with fakes for
 * its three inputs, and checks when a meter's free strip order is offered. The fake feature
 * provider holds a fixed feature set. The fake preferences answer only the paired-meters key. The
 * supported-devices list is empty. The first test shows that each meter needs its own order
 * feature, and the second shows that a paired meter stops offers even for meters whose features
 * are on.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.SupportedDevices
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureChangedInfo
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreference
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The strip-ordering rule the graph builds: a meter is offered for free by its order feature flag,
 * and no meter is offered once a listed meter was paired.
 */
class GlucometerOrderingIntegrationModuleTest {

    /**
     * The feature set is fixed in a StateFlow and onFeatureStateChanged never emits, so the
     * checker only ever sees the set it was built with.
     */
    private class FakeEnabledFeatureProvider(features: Set<EnabledFeature>) : EnabledFeatureProvider {
        override val enabledFeatures: StateFlow<Set<EnabledFeature>> = MutableStateFlow(features)
        override val onFeatureStateChanged: Flow<EnabledFeatureChangedInfo> = emptyFlow()
    }

    private class FakeUserPreferences(private val pairedMeterIds: List<String>) : UserPreferences {
        /**
         * The unchecked cast relies on the paired-meters key being read as a List<String>; every
         * other key reads as null.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T> getValue(key: UserPreferenceKey): T = when (key) {
            UserPreferenceKey.SUCCESSFULLY_PAIRED_METERS -> pairedMeterIds as T
            else -> null as T
        }
        /**
         * The remaining members are empty defaults or no-ops, so writes are dropped and nothing is
         * saved or synced.
         */
        override fun getAll(withPrePushValueModifier: Boolean): List<UserPreference> = emptyList()
        override fun setAll(userPreferences: List<UserPreference>) {}
        override fun setValue(key: UserPreferenceKey, value: Any?, notifyValueChangedListener: Boolean, fromBackend: Boolean) {}
        override fun clear() {}
        override fun saveBlocking() {}
        override fun save() {}
        override val onSaved: Flow<UserPreferenceKey> = emptyFlow()
        override var hasSyncedChanges: Boolean = false
        override var hasUnsynchronizedChanges: Boolean = false
        override val changedValuesSyncedFromBackendAsStringPresentation: String = ""
    }

    /**
     * Gives the checker no device models, so only the features and paired ids vary between tests.
     */
    private object NoSupportedDevices : SupportedDevices {
        override fun all(): List<DeviceModel> = emptyList()
    }

    /**
     * With the default empty paired list, no meter has ever been paired.
     */
    private fun checker(features: Set<EnabledFeature>, paired: List<String> = emptyList()) =
        GlucometerOrderingIntegrationModule().provideGlucometerOrderChecker(
            FakeEnabledFeatureProvider(features),
            FakeUserPreferences(paired),
            NoSupportedDevices,
        )

    @Test
    fun meterIsOfferedForFreeOnlyWithItsOrderFeature() {
        // With only Aviva's feature on, the other two meters are checked against a feature that is
        // not theirs.
        val checker = checker(setOf(EnabledFeature.ACCUCHEK_AVIVA_ORDER))

        assertTrue(checker.isOrderForFreeAvailable(AccuChekAvivaDeviceModel))
        assertFalse(checker.isOrderForFreeAvailable(AccuChekGuideDeviceModel))
        assertFalse(checker.isOrderForFreeAvailable(ContourNextOneDeviceModel))
    }

    @Test
    fun noMeterIsOfferedOnceAListedMeterWasPaired() {
        // Both order features are on, yet one paired Contour Next One id, a meter with no order
        // feature here, turns off both offers.
        val checker = checker(
            setOf(EnabledFeature.ACCUCHEK_AVIVA_ORDER, EnabledFeature.ACCUCHEK_GUIDE_ORDER),
            paired = listOf(ContourNextOneDeviceModel.id),
        )

        assertFalse(checker.isOrderForFreeAvailable(AccuChekAvivaDeviceModel))
        assertFalse(checker.isOrderForFreeAvailable(AccuChekGuideDeviceModel))
    }
}
