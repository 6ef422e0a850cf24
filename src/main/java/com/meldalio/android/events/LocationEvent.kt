/*
 * Event bus event carrying a single Android location update.
 */
package com.meldalio.android.events

import android.location.Location
import com.meldalio.logbook.common.legacy.eventbus.Event

class LocationEvent(val location: Location) : Event
