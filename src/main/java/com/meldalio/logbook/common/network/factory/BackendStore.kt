/*
 * Holds the currently selected Backend as a readable and writable property.
 */
package com.meldalio.logbook.common.network.factory

interface BackendStore {
    var selectedBackend: Backend
}
