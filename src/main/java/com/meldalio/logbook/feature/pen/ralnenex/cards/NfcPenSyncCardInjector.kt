/*
 * Injection contract that fills NfcPenSyncCard's fields.
 */
package com.meldalio.logbook.feature.pen.ralnenex.cards

import com.meldalio.logbook.feature.pen.ralnenex.cards.obsolete.NfcPenSyncCard

interface NfcPenSyncCardInjector {
    fun inject(card: NfcPenSyncCard)
}
