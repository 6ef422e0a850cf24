/*
 * Fills in the meter name, card type and device id that AccuChekPairingCardVisibility reads for
 * the Aviva pairing card.
 */
package com.meldalio.logbook.gridview.cards.visibility

import com.meldalio.logbook.gridview.cards.implementations.AvivaPairingCard

class AvivaPairingCardVisibility : AccuChekPairingCardVisibility<AvivaPairingCard>() {

    override val savedMeterName = "Accu-Chek Aviva Connect"
    override val cardType = AvivaPairingCard.TYPE
    override val deviceId = "AccuChekAviva"
}
