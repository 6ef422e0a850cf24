/*
 * Event with no payload that subscribers receive by its class alone.
 */
package com.meldalio.android.events

class LogInEvent : Event()
