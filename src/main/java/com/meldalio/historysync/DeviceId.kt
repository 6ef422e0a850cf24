/*
 * Wraps a device identifier string so it is typed apart from plain strings.
 */
package com.meldalio.historysync

data class DeviceId(val value: String)
