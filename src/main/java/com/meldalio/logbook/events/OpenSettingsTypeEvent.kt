/*
 * Event that carries a BaseSettingsFragment.Type value to its receivers.
 */
package com.meldalio.logbook.events

import com.meldalio.android.events.Event
import com.meldalio.logbook.settings.BaseSettingsFragment

class OpenSettingsTypeEvent(val type: BaseSettingsFragment.Type): Event()
