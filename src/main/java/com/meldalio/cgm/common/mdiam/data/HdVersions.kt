/*
 * Holds hardware, software and confware version strings; WILDCARD sets all three to "*".
 */
package com.meldalio.cgm.common.mdiam.data

data class HdVersions(
    val hardwareVersions: String,
    val softwareVersions: String,
    val confwareVersions: String
) {
    companion object {
        val WILDCARD = HdVersions("*", "*", "*")
    }
}
