/*
 * Decides whether to offer syncing the target range set on the paired meter. The card shows only
 * when all six hold: the remote-config feature is on, a key is provided, the meter's display unit
 * has been synced and matches the user's, the meter's synced range differs from the user's, and
 * sync is not yet enabled. isVisible refreshes the shared meter field first, and every later check
 * depends on it.
 */
package com.meldalio.logbook.gridview.cards.obsolete.visibility

import android.content.SharedPreferences
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseTargetRangeTrait
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.common.rpc.api.key.KeyHolder
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper
import com.meldalio.logbook.gridview.cards.obsolete.implementations.TargetRangeUpdateCard

@Deprecated("Will be removed in MAD-5683.")
class TargetRangeUpdateCardVisibility(
    coreSharePreferences: SharedPreferences,
    private val userTargetRangeHelper: UserTargetRangeHelper,
    private val keyHolder: KeyHolder,
    private val enabledFeatureProvider: EnabledFeatureProvider
): CardVisibility<TargetRangeUpdateCard>(coreSharePreferences, enabledFeatureProvider) {

    /**
     * This is replaced on each isVisible call; when it is null, the meter checks below return
     * false and the card stays hidden.
     */
    private var meter: BloodGlucoseMeterDevice? = null

    override suspend fun isVisible(): Boolean {
        // This must run before the checks, or they would see the meter from the previous call.
        initMeterAndSettings()

        if (!(rpcFeatureEnabled() &&
                        isRPCKeyDownloaded() &&
                        hasSyncedDisplayUnit() &&
                        bgUnitsMatch() &&
                        targetRangeOnMeterIsDifferent() &&
                        userHasNotYetConfirmedTargetRangeSync())
        ) return false

        return true
    }

    private suspend fun initMeterAndSettings() {
        meter = userTargetRangeHelper.getOnlyPairedRPCMeter()
    }

    private fun isRPCKeyDownloaded(): Boolean {
        return keyHolder.isKeyProvided()
    }

    private fun rpcFeatureEnabled(): Boolean =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ADDITIONAL_METER_CONFIG_USING_RPC)

    private fun hasSyncedDisplayUnit() = meter?.let { userTargetRangeHelper.hasSyncedDisplayUnit(it) } ?: false

    private fun bgUnitsMatch() = meter?.let { userTargetRangeHelper.isDisplayUnitSameAsUsers(it) } ?: false

    /**
     * This is the inverse of the consent check in the not-supported card's visibility, so the two
     * cards cannot both pass while sync is enabled.
     */
    private fun userHasNotYetConfirmedTargetRangeSync() =
        !userTargetRangeHelper.isTargetRangeSyncEnabled()

    /**
     * A meter that lacks the target range trait, or is null, yields false; the card needs both a
     * synced range and a difference from the user's range.
     */
    private fun targetRangeOnMeterIsDifferent() =
        (meter as? BloodGlucoseTargetRangeTrait)?.let {
                userTargetRangeHelper.hasSyncedTargetRange(it) &&
                        !userTargetRangeHelper.isTargetRangeSameAsUsers(it)
            } ?: false

}
