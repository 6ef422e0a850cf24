/*
 * Payload-free event signalling that the unread message count has changed.
 */
package com.meldalio.android.events

import com.meldalio.logbook.common.legacy.eventbus.Event

class UnreadMessageCountChangedEvent : Event
