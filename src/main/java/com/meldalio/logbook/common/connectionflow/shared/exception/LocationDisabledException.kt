/*
 * A bare exception type with no message or cause; only its class identifies it.
 */
package com.meldalio.logbook.common.connectionflow.shared.exception

class LocationDisabledException : Exception()
