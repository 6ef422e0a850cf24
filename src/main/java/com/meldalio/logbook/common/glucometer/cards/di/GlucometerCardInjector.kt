/*
 * Declares the injection entry points that fill the dependencies of the pairing card and of the
 * auto-send instructions card.
 */
package com.meldalio.logbook.common.glucometer.cards.di

import com.meldalio.logbook.common.glucometer.cards.accuchekpairing.AccuChekPairingCard
import com.meldalio.logbook.common.glucometer.cards.autosend.AccuChekAutoSendInstructionsCard

interface GlucometerCardInjector {

    fun inject(accuChekPairingCard: AccuChekPairingCard)
    fun inject(autoSendInstructionsCard: AccuChekAutoSendInstructionsCard)
}
