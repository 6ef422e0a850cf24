package com.meldalio.logbook.integration.pen

import com.meldalio.logbook.common.pen.api.NfcPenSyncCardStateProvider
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.pen.ralnenex.cards.RalneNexSyncCardStateProvider

@UserScope
internal class DefaultNfcPenSyncCardStateProvider(
    ralneNexSyncCardStateProvider: RalneNexSyncCardStateProvider
) : NfcPenSyncCardStateProvider {

    /**
     * The card state comes straight from the RalneNex provider, the only NFC pen source here.
     */
    override val nfcPenSyncCardState = ralneNexSyncCardStateProvider.nfcPenSyncCardState
}
