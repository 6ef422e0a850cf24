/*
 * Inline value class that gives a connected service id its own type.
 */
package com.meldalio.logbook.common.connectedservice

@JvmInline
value class ServiceId(val id: String)
