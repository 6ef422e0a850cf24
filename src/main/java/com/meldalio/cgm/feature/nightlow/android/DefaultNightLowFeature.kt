/*
 * Implements the night-low feature by delegating status and prediction data to the injected
 * service and turning user actions into activity launches. Both public entry points build an
 * intent through the intent provider and pass it to start, which dispatches on the concrete parent
 * wrapper. The card provider gets the shared status flow, a prediction flow for the given CGM and
 * callbacks that launch the same two intents.
 */
package com.meldalio.cgm.feature.nightlow.android

import android.content.Intent

import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.common.nightlow.NightLowStatus
import com.meldalio.cgm.common.service.nightlow.NightLowService
import com.meldalio.cgm.feature.nightlow.android.card.NightLowCardContentProvider
import com.meldalio.cgm.feature.nightlow.android.card.NightLowCardProvider
import com.meldalio.cgm.feature.nightlow.api.NightLowAndroidParent
import com.meldalio.cgm.feature.nightlow.api.NightLowFeature

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class DefaultNightLowFeature(
    override val nightLowService: NightLowService,
    private val cgmIntentProvider: CgmIntentProvider,
    private val scope: CoroutineScope,
    private val cardContentProvider: NightLowCardContentProvider,
) : NightLowFeature {

    /**
     * Re-read from the service on every access instead of being stored in this class.
     */
    override val currentStatus: StateFlow<NightLowStatus>
        get() = nightLowService.currentStatus

    override fun enableNightLow(parent: NightLowAndroidParent<*>, cgmId: CgmId) =
        start(parent, cgmIntentProvider.createEnableNightLowIntent(cgmId))

    override fun showNightLowResult(parent: NightLowAndroidParent<*>, cgmId: CgmId) =
        start(parent, cgmIntentProvider.createNightLowResultIntent(cgmId))

    private fun start(parent: NightLowAndroidParent<*>, intent: Intent) {
        // Only the three wrapper types from this package are handled; any other
        // NightLowAndroidParent implementation makes error throw IllegalStateException.
        when (parent) {
            is NightLowFragmentParent -> parent.instance.startActivity(intent)
            is NightLowFragmentActivityParent -> parent.instance.startActivity(intent)
            is NightLowAppCompatActivityParent -> parent.instance.startActivity(intent)
            else -> error("Unsupported parent type $parent")
        }
    }

    /**
     * The card callbacks call startActivity on whatever parent the card hands them, so they do not
     * go through the wrapper dispatch in start.
     */
    override fun createCardProvider(cgmId: CgmId): CgmCardProvider = NightLowCardProvider(
        cgmId = cgmId,
        scope = scope,
        nightLowStatusFlow = currentStatus,
        nightLowPredictionFlow = nightLowService.getPredictionFlow(cgmId),
        contentProvider = cardContentProvider,
        onShowResult = { parent -> parent.startActivity(cgmIntentProvider.createNightLowResultIntent(cgmId)) },
        onUnlock = { parent -> parent.startActivity(cgmIntentProvider.createEnableNightLowIntent(cgmId)) },
    )
}
