/*
 * Supplies a single read-only identifier string for this app installation.
 */
package com.meldalio.logbook.common.multidevicedetection.installationid

interface InstallationIdStore {
    val id: String
}
