/*
 * Decides whether the NFC pen sync card is shown. The NFC_NOVO_PEN feature must be enabled, the
 * card must not be dismissed under its key, and the provider's current state must not be Idle.
 */
package com.meldalio.logbook.feature.pen.ralnenex.cards.obsolete

import android.content.SharedPreferences

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.common.pen.api.NfcPenSyncCardState
import com.meldalio.logbook.feature.pen.ralnenex.cards.RalneNexSyncCardStateProvider

@Deprecated("Will be removed in MAD-5683.")
internal class NfcPenSyncCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val ralneNexSyncCardStateProvider: RalneNexSyncCardStateProvider
) : CardVisibility<NfcPenSyncCard>(coreSharePreferences, enabledFeatureProvider) {

    /**
     * The checks short-circuit from left to right. The dismissal key equals NfcPenSyncCard.type,
     * so the two strings must change together.
     */
    override suspend fun isVisible() =
        isFeatureEnabled(EnabledFeature.NFC_NOVO_PEN)
                && !isDismissed("nfc_pen_sync")
                && hasSyncingPen()

    private fun hasSyncingPen() =
        ralneNexSyncCardStateProvider.nfcPenSyncCardState.value !is NfcPenSyncCardState.Idle
}
