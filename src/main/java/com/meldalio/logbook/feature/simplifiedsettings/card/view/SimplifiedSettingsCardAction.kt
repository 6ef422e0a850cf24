/*
 * Marker interface with no members that types a card's action.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view

interface SimplifiedSettingsCardAction
