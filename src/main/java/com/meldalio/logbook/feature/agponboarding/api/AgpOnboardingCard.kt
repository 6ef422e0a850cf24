/*
 * Declares the contract for an onboarding card, which exposes only a readable name.
 */
package com.meldalio.logbook.feature.agponboarding.api

interface AgpOnboardingCard {
    val cardName: String
}
