/*
 * Decides whether to warn that the user's glucose target range cannot be used by the paired meter.
 * isVisible first stores the meter found by the helper, and the chained checks then read that
 * field. The card shows only when all six hold: the remote-config feature is on, sync is consented
 * to, the meter's target range and display unit are known, that unit matches the user's, and the
 * meter model does not support the user's range.
 */
package com.meldalio.logbook.gridview.cards.obsolete.visibility

import android.content.SharedPreferences
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.glucometer.api.devicestore.targetRange
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper
import com.meldalio.logbook.gridview.cards.obsolete.implementations.TargetRangeNotSupportedCard

@Deprecated("Will be removed in MAD-5683.")
class TargetRangeNotSupportedCardVisibility(
    coreSharePreferences: SharedPreferences,
    private val userTargetRangeHelper: UserTargetRangeHelper,
    private val enabledFeatureProvider: EnabledFeatureProvider
) : CardVisibility<TargetRangeNotSupportedCard>(coreSharePreferences, enabledFeatureProvider) {

    /**
     * This is overwritten on every isVisible call before any check reads it; when it is null,
     * every meter-based check returns false.
     */
    private var meter: BloodGlucoseMeterDevice? = null

    override suspend fun isVisible(): Boolean {
        meter = userTargetRangeHelper.getOnlyPairedRPCMeter()

        // The checks short-circuit in order, so the helper calls that take the meter run only
        // after the feature and consent checks pass.
        if (!(rpcFeatureEnabled() &&
                userConsentedTargetRangeSync() &&
                targetRangeIsKnown() &&
                bgUnitOfMeterIsKnown() &&
                bgUnitOfMeterMatches() &&
                userTargetRangeNotSupported())
        ) return false

        return true
    }

    private fun rpcFeatureEnabled() =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ADDITIONAL_METER_CONFIG_USING_RPC)

    private fun userConsentedTargetRangeSync() =
        userTargetRangeHelper.isTargetRangeSyncEnabled()

    private fun targetRangeIsKnown() =
        meter?.targetRange()?.targetRange != null

    private fun bgUnitOfMeterIsKnown() =
        meter?.displayUnit != null

    private fun bgUnitOfMeterMatches() = meter?.let {userTargetRangeHelper.isDisplayUnitSameAsUsers(it)} ?: false

    /**
     * The lookup uses the meter model's identifier, not the individual device.
     */
    private fun userTargetRangeNotSupported() = meter?.let {!userTargetRangeHelper.isUserTargetRangeSupported(it.modelIdentifier.id)} ?: false
}
