/*
 * Decides whether the unified home screen may be used, offered to the user or switched on
 * automatically, and stores the user's choice in preferences. It bases these decisions on two
 * feature flags, the configured CGM sensor and the list of paired pumps. Every property re-reads
 * its stores on each access, so results follow store changes without caching. isAllowed gates both
 * the effective isEnabled value and enableIfPossible, while disable() clears the preference
 * unconditionally.
 */
package com.meldalio.logbook.feature.home.usage

import com.meldalio.logbook.common.devicestore.pump.ConnectedPumpStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import com.meldalio.logbook.feature.home.logic.usage.UnifiedHomeScreenPreferences
import com.meldalio.logbook.feature.home.logic.usage.UnifiedHomeScreenTrack

class DefaultUnifiedHomeScreenUsage(
    private val enabledFeatureStore: EnabledFeatureStore,
    private val unifiedHomeScreenPreferences: UnifiedHomeScreenPreferences,
    private val userTherapyDeviceStore: UserTherapyDeviceStore,
    private val connectedPumpStore: ConnectedPumpStore,
) : UnifiedHomeScreenUsage {

    private val isHomeScreenToggleFeatureEnabled: Boolean
        get() = enabledFeatureStore.isFeatureEnabled("F_LOGBOOK_UNIFIED_HOMESCREEN_TOGGLE")

    private val isEversenseSelectedInSettings: Boolean
        get() = userTherapyDeviceStore.getCgmSensor() == SettingsGlucoseSensor.SENSEONICS_EVERSENSE

    // Both active and deactivated pumps count as paired
    private val isNoPumpPaired: Boolean
        get() = (connectedPumpStore.savedDevices + connectedPumpStore.deactivatedDevices).isEmpty()

    /**
     * Requires that no pump be paired and that either flag be on. A pump that is only deactivated
     * still makes the summed list non-empty, so this is false.
     */
    override val isAllowed: Boolean
        get() = isNoPumpPaired && (isCgmHomeScreenFeatureEnabled || isHomeScreenToggleFeatureEnabled)

    override val canUserOptIn: Boolean
        get() = isNoPumpPaired &&
            (
                (isCgmHomeScreenFeatureEnabled && isEversenseSelectedInSettings) ||
                    isHomeScreenToggleFeatureEnabled
                )

    /**
     * Unlike canUserOptIn, the toggle flag alone never suffices here: Eversense and the CGM flag
     * must both be present.
     */
    override val canAutoEnable: Boolean
        get() =
            isNoPumpPaired && isEversenseSelectedInSettings && isCgmHomeScreenFeatureEnabled

    /**
     * A stored true still reads false once the feature is no longer allowed. Each read also pushes
     * the result to the tracking property, so reading this property has a side effect.
     */
    override val isEnabled: Boolean
        get() = (unifiedHomeScreenPreferences.isEnabled && isAllowed)
            .also { UnifiedHomeScreenTrack.setUnifiedHomescreenProperty(it) }

    override val isUnifiedHomeScreenAndCgmFeatureEnabled: Boolean
        get() = isEnabled && isCgmHomeScreenFeatureEnabled

    override fun enableIfPossible() {
        if (isAllowed) {
            unifiedHomeScreenPreferences.isEnabled = true
        }
    }

    override fun disable() {
        unifiedHomeScreenPreferences.isEnabled = false
    }

    private val isCgmHomeScreenFeatureEnabled: Boolean
        get() = enabledFeatureStore.isFeatureEnabled("F_LOGBOOK_UNIFIED_HOMESCREEN")
}
