/*
 * Marker type for everything posted to and filtered on EventBus.
 */
package com.meldalio.logbook.common.legacy.eventbus

interface Event
