/*
 * Decides whether to show the card saying the user's target range is not supported by their paired
 * RPC meter. isVisible first caches the only paired RPC meter in the meter field. The meter-based
 * getters all read that field, so they reflect the meter fetched in the current call.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences

import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.glucometer.api.devicestore.targetRange
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper
import com.meldalio.logbook.gridview.cards.implementations.TargetRangeNotSupportedCard

internal class TargetRangeNotSupportedCardVisibility(
    coreSharePreferences: SharedPreferences,
    private val userTargetRangeHelper: UserTargetRangeHelper,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : CardVisibility<TargetRangeNotSupportedCard>(
    coreSharePreferences = coreSharePreferences,
    enabledFeatureProvider = enabledFeatureProvider,
) {

    /**
     * Null when no single paired RPC meter is returned. In that case every meter-based getter
     * yields false, which hides the card.
     */
    private var meter: BloodGlucoseMeterDevice? = null

    private val bgUnitOfMeterIsKnown get() = meter?.displayUnit != null
    private val bgUnitOfMeterMatches get() =
        meter?.let { userTargetRangeHelper.isDisplayUnitSameAsUsers(it) } == true
    private val rpcFeatureEnabled get() =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ADDITIONAL_METER_CONFIG_USING_RPC)
    private val targetRangeIsKnown get() =
        meter?.let { it.targetRange().targetRange != null } == true
    private val userConsentedTargetRangeSync
        get() = userTargetRangeHelper.isTargetRangeSyncEnabled()
    private val userTargetRangeNotSupported get() =
        meter?.let { !userTargetRangeHelper.isUserTargetRangeSupported(it.modelIdentifier.id) } == true

    override suspend fun isVisible(): Boolean {
        meter = userTargetRangeHelper.getOnlyPairedRPCMeter()

        // All six checks must pass. The meter must report a target range and a display unit equal
        // to the user's, the user must have enabled target range sync, and the user's range must
        // be unsupported for that meter's model identifier.
        return rpcFeatureEnabled &&
            userConsentedTargetRangeSync &&
            targetRangeIsKnown &&
            bgUnitOfMeterIsKnown &&
            bgUnitOfMeterMatches &&
            userTargetRangeNotSupported
    }
}
