/*
 * Builds a GmiManager for one paired CGM, given the set of supported card providers.
 */
package com.meldalio.cgm.common.gmi

import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.ui.components.cards.provider.CardProvider

interface GmiManagerFactory {
    fun create(pairedCgm: PairedCgm, supportedCardProviders: Set<CardProvider>): GmiManager
}
