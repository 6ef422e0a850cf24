package com.meldalio.android.events

import com.meldalio.logbook.common.legacy.eventbus.Event

/**
 * Is posted to event bus whenever the use of the service gets blocked
 * is used by:
 * * UseServiceConsentWatcher
 */
class UseServiceBlockEvent : Event
