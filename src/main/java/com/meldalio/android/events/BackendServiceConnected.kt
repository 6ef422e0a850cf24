package com.meldalio.android.events

import com.meldalio.logbook.common.legacy.eventbus.Event

/**
 * Event sent when the backend service is connected.
 */
class BackendServiceConnected : Event
