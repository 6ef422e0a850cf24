/*
 * Decides whether the unified home screen may be used, whether it is on and whether it may be
 * switched on automatically. It does this by combining the stored enabled flag, three feature
 * flags and the CGM sensor chosen in settings. Every boolean getter is recomputed on each read;
 * none is cached. The enabled flow re-reads isEnabled whenever its sources emit. enableIfPossible
 * and disable write the stored flag that feeds back into that flow.
 */
package com.meldalio.logbook.feature.home.businesslogic.usage

import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class DefaultUnifiedHomeScreenUsage(
    deviceStore: DeviceStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val unifiedHomeScreenPreferences: UnifiedHomeScreenPreferences,
    private val userTherapyDeviceStore: UserTherapyDeviceStore,
    private val optOutWithTogglePreferences: OptOutWithTogglePreferences,
) : UnifiedHomeScreenUsage {

    /**
     * The combined values are ignored; each emission only triggers a fresh isEnabled read. combine
     * waits until all three sources have emitted once. distinctUntilChanged drops repeats, so a
     * device change that leaves the result true emits nothing.
     */
    override val enabled: Flow<Boolean> = combine(
        unifiedHomeScreenPreferences.enabled,
        deviceStore.devicesFlow,
        enabledFeatureProvider.enabledFeatures
    ) { _, _, _ ->
        // no need to send these values to
        // determine enabled state
        isEnabled
    }.distinctUntilChanged()

    override val isAllowed: Boolean get() {
        // it is allowed to use the unified home screen if either
        //  - the UNIFIED_HOMESCREEN feature is enabled and the Eversense is selected in the settings,
        //  - the UNIFIED_HOMESCREEN_OPT_OUT_TOGGLE feature is enabled, or
        //  - the UNIFIED_HOMESCREEN_ENFORCED feature is enabled
        return isUnifiedHomeScreenFeatureEnabled() && isEversenseSelectedInSettings() ||
                isHomeScreenToggleFeatureEnabled() ||
                isForceUnifiedHomeScreenFeatureEnabled
    }

    override val canUserManuallySwitchHomeScreen: Boolean
        get() = ((isUnifiedHomeScreenFeatureEnabled() && isEversenseSelectedInSettings() || isHomeScreenToggleFeatureEnabled()) && !isForceUnifiedHomeScreenFeatureEnabled)

    /**
     * Every read, including each one from the enabled flow, also updates the tracking property
     * with the current result.
     */
    override val isEnabled: Boolean get() {
        val enabled = unifiedHomeScreenPreferences.isEnabled() && isAllowed
        UnifiedHomeScreenTrack.setUnifiedHomescreenProperty(enabled)
        return enabled
    }

    override val isUnifiedHomeScreenAndUnifiedHomeScreenFeatureEnabled: Boolean get() =
        // when HOMESCREEN_OPT_OUT_TOGGLE is enabled, the UNIFIED_HOMESCREEN is not considered to be enabled
        isEnabled && isUnifiedHomeScreenFeatureEnabled() && !isHomeScreenToggleFeatureEnabled()

    override val isForceUnifiedHomeScreenFeatureEnabled: Boolean get() =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.UNIFIED_HOMESCREEN_ENFORCED)

    override val canAutoEnableFromToggleFeature: Boolean
        get() {
            // This stays true only until enableIfPossible records the switch, so the toggle
            // feature auto-enables at most once.
            return isHomeScreenToggleFeatureEnabled() && !optOutWithTogglePreferences.hasUserBeenSwitchedToUnifiedHomeScreen
        }

    /**
     * This mirrors isAllowed, except that the toggle branch also requires that the user has not
     * already been switched.
     */
    override val canAutoEnable: Boolean
        get() = isEversenseSelectedInSettings() && isUnifiedHomeScreenFeatureEnabled() ||
                isForceUnifiedHomeScreenFeatureEnabled ||
                canAutoEnableFromToggleFeature

    private fun isUnifiedHomeScreenFeatureEnabled() =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.UNIFIED_HOMESCREEN)

    private fun isHomeScreenToggleFeatureEnabled() =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.UNIFIED_HOMESCREEN_OPT_OUT_TOGGLE)

    private fun isEversenseSelectedInSettings(): Boolean {
        return userTherapyDeviceStore.cgmSensor == SettingsGlucoseSensor.SENSEONICS_EVERSENSE
    }

    override fun enableIfPossible() {
        // Nothing happens when not allowed; for example, UNIFIED_HOMESCREEN on with a
        // non-Eversense sensor and no other flag leaves the stored flag unchanged.
        if (isAllowed) {

            unifiedHomeScreenPreferences.setEnabled(true)

            // This records the one-time switch, so canAutoEnableFromToggleFeature is false
            // afterwards.
            if (isHomeScreenToggleFeatureEnabled()) {
                optOutWithTogglePreferences.hasUserBeenSwitchedToUnifiedHomeScreen = true
            }
        }
    }

    override fun disable() {
        unifiedHomeScreenPreferences.setEnabled(false)
    }

}
