/*
 * Decides whether to show the card prompting the user to update their target range because the
 * paired RPC meter holds a different one. isVisible refreshes the cached meter through
 * initMeterAndSettings before evaluating the getters, which all read that field. The card needs
 * the RPC feature, a provided key, a synced display unit matching the user's, a synced but
 * differing target range, and target range sync not yet enabled.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences

import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseTargetRangeTrait
import com.meldalio.logbook.common.rpc.api.key.KeyHolder
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper
import com.meldalio.logbook.gridview.cards.implementations.TargetRangeUpdateCard

internal class TargetRangeUpdateCardVisibility(
    coreSharePreferences: SharedPreferences,
    private val userTargetRangeHelper: UserTargetRangeHelper,
    private val keyHolder: KeyHolder,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : CardVisibility<TargetRangeUpdateCard>(
    coreSharePreferences = coreSharePreferences,
    enabledFeatureProvider = enabledFeatureProvider,
) {

    private var meter: BloodGlucoseMeterDevice? = null

    private val bgUnitsMatch get() =
        meter?.let { userTargetRangeHelper.isDisplayUnitSameAsUsers(it) } == true
    private val hasSyncedDisplayUnit get() =
        meter?.let { userTargetRangeHelper.hasSyncedDisplayUnit(it) } == true

    /**
     * Must run before any getter is read, because it replaces the meter cached by an earlier call.
     */
    private suspend fun initMeterAndSettings() {
        meter = userTargetRangeHelper.getOnlyPairedRPCMeter()
    }

    private val isRPCKeyDownloaded get() =
        keyHolder.isKeyProvided()
    private val rpcFeatureEnabled get() =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ADDITIONAL_METER_CONFIG_USING_RPC)
    /**
     * Only a meter implementing BloodGlucoseTargetRangeTrait can qualify. A meter without that
     * trait, or no meter at all, yields false.
     */
    private val targetRangeOnMeterIsDifferent get(): Boolean {
        return (meter as? BloodGlucoseTargetRangeTrait)?.let {
            userTargetRangeHelper.hasSyncedTargetRange(it) &&
                !userTargetRangeHelper.isTargetRangeSameAsUsers(it)
        } == true
    }
    /**
     * The card targets users who have not enabled target range sync, the opposite of what the
     * not-supported card requires.
     */
    private val userHasNotYetConfirmedTargetRangeSync
        get() = !userTargetRangeHelper.isTargetRangeSyncEnabled()

    override suspend fun isVisible(): Boolean {
        initMeterAndSettings()
        return rpcFeatureEnabled &&
            isRPCKeyDownloaded &&
            hasSyncedDisplayUnit &&
            bgUnitsMatch &&
            targetRangeOnMeterIsDifferent &&
            userHasNotYetConfirmedTargetRangeSync
    }
}
