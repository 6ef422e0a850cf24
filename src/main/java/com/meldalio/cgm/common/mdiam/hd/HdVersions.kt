package com.meldalio.cgm.common.mdiam.hd

/**
 * Hardware, software and confware versions of an HD;
 * WILDCARD matches any version.
 */
data class HdVersions(
    val hardwareVersion: String,
    val softwareVersion: String,
    val confwareVersion: String,
) {
    companion object {
        /**
         * As a data class, this equals only versions whose three fields are all "*".
         */
        val WILDCARD = HdVersions("*", "*", "*")
    }
}
