/*
 * Exception with no message or cause; callers can tell it apart only by its type.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.api

class LocationDisabledException : Exception()
