/*
 * Holds the three version strings this app reports for itself as a DCD.
 */
package com.meldalio.logbook.common.cgm.mdiam

import com.meldalio.logbook.common.network.factory.model.ClientInfo

data class DcdVersions(
    val hardwareVersion: String,
    val softwareVersion: String,
    val confwareVersion: String
) {
    companion object {
        /**
         * Each version joins two ClientInfo fields with a pipe, so manufacturer "A" and model "B"
         * give hardwareVersion "A|B", and an empty field still leaves the pipe.
         */
        fun fromClientInfo(clientInfo: ClientInfo) = DcdVersions(
            hardwareVersion = "${clientInfo.deviceManufacturer}|${clientInfo.deviceModelIdentifier}",
            softwareVersion = "${clientInfo.appPlatform}|${clientInfo.systemVersionRelease}",
            confwareVersion = "${clientInfo.appName}|${clientInfo.appVersionThreeGranularity}",
        )
    }
}
