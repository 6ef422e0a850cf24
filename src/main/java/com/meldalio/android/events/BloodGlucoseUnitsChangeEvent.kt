package com.meldalio.android.events

import com.meldalio.logbook.common.legacy.eventbus.Event

/**
 * Indicates that the units for blood glucose have changed.
 */
class BloodGlucoseUnitsChangeEvent : Event
