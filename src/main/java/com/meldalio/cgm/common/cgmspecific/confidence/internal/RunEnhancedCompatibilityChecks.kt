/*
 * Runs four device-information checks in a fixed order: hardware revision, software revision,
 * confware revision, then model number. The confware check also takes alsAvailable and the build
 * type from the pairable confidence's config.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing.checkConfwareRevision
import com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing.checkHardwareRevision
import com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing.checkModelNumber
import com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing.checkSoftwareRevision
import com.meldalio.monitoring.log.Log

internal suspend fun ConfidencePairingFlow.runEnhancedCompatibilityChecks() {
    Log.d("ConfidencePairingFlow", "Enhanced compatibility check")

    val information = deviceInformation

    information.checkHardwareRevision()

    information.checkSoftwareRevision()

    // This is the only one of the four checks that depends on alsAvailable and on the build type.
    information.checkConfwareRevision(
        alsAvailable = alsAvailable,
        buildType = pairableConfidence.config.buildType,
    )

    information.checkModelNumber()
}
