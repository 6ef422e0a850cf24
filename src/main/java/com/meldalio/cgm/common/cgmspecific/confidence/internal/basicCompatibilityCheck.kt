/*
 * Runs the first compatibility checks on the device being paired, in a fixed order: three checks
 * on its manufacturer data, then a check of its name.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing.checkCompanyIdentifierCode
import com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing.checkModelNumber
import com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing.checkName
import com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing.checkProtocolVersion
import com.meldalio.monitoring.log.Log

internal suspend fun ConfidencePairingFlow.basicCompatibilityCheck() {
    Log.d("ConfidencePairingFlow", "Basic compatibility check")
    pairableConfidence.run {
        // The manufacturer data is read once into a local, so all three checks test the same
        // value.
        val manufacturerData = confidenceManufacturerData
        manufacturerData.checkCompanyIdentifierCode()
        // The protocol version check is the only one given config.buildType, so the accepted
        // result can depend on the build type.
        manufacturerData.checkProtocolVersion(config.buildType)
        manufacturerData.checkModelNumber()
        checkName()
    }
}
