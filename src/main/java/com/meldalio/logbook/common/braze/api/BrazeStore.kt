/*
 * Exposes whether Braze is enabled as a read-only flag.
 */
package com.meldalio.logbook.common.braze.api

interface BrazeStore {
    val isBrazeEnabled: Boolean
}
