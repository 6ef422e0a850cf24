package com.meldalio.core.events

/**
 * Event system base class.
 * See [EventBus.subscribe]
 */
interface Event
