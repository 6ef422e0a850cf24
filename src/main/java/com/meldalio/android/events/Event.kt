/*
 * Common base type that every event on the bus extends.
 */
package com.meldalio.android.events

abstract class Event
