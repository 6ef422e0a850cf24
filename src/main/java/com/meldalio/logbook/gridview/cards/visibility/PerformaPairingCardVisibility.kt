/*
 * Gives AccuChekPairingCardVisibility the Performa Connect meter name, card type and device id for
 * its pairing card.
 */
package com.meldalio.logbook.gridview.cards.visibility

import com.meldalio.logbook.gridview.cards.implementations.PerformaPairingCard

class PerformaPairingCardVisibility : AccuChekPairingCardVisibility<PerformaPairingCard>() {

    override val savedMeterName = "Accu-Chek Performa Connect"
    override val cardType = PerformaPairingCard.TYPE
    override val deviceId = "AccuChekPerforma"
}
