/*
 * Declares one no-argument callback, onLongClick, that implementers supply to react to long
 * clicks.
 */
package com.meldalio.logbook.feature.settings.action

interface SettingsHeaderLongClickAction {

    fun onLongClick()
}
