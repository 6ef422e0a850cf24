/*
 * Exposes a default Timeout so callers can obtain it through an interface.
 */
package com.meldalio.logbook.async

interface Timeouts {

    val default: Timeout
}
