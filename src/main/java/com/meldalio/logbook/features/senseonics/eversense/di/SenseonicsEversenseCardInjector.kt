/*
 * Declares a one-method contract whose implementers are handed an existing
 * SenseonicsEversenseConnectionCard and return nothing.
 */
package com.meldalio.logbook.features.senseonics.eversense.di

import com.meldalio.logbook.features.senseonics.eversense.card.SenseonicsEversenseConnectionCard

interface SenseonicsEversenseCardInjector {
    fun inject(card: SenseonicsEversenseConnectionCard)
}
