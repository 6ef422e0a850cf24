/*
 * Exposes one string identifier for the current app installation.
 */
package com.meldalio.logbook.common.multidevicedetection.installationid

interface InstallationId {

    val id: String
}
