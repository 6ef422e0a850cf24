/*
 * Gives a card a save action that takes no arguments and returns nothing.
 */
package com.meldalio.logbook.feature.agponboarding.api

interface SavableCard {
    fun save()
}
