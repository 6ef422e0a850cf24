/*
 * Extension checks that reject a device before pairing by throwing a specific
 * DeviceIncompatibleException subclass when its name prefix, company identifier, model number or
 * protocol version does not match. Each check returns normally on a match. The checks share no
 * state, so callers may run them in any order.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing

import com.meldalio.buildconfig.BuildType
import com.meldalio.cgm.common.cgmspecific.confidence.PairableConfidence
import com.meldalio.cgm.common.cgmspecific.confidence.internal.ConfidenceManufacturerData
import com.meldalio.cgm.common.versioning.SemanticVersion

internal fun PairableConfidence.checkName() {
    // The prefix match is case-sensitive, so a name such as "ac-12" is rejected.
    if (!name.startsWith("AC-")) {
        throw NameIncompatibleException("Name $name is not compatible with this app")
    }
}

@OptIn(ExperimentalStdlibApi::class)
internal fun ConfidenceManufacturerData.checkCompanyIdentifierCode() {
    // Both sides are UShort values, and the message prints the value as four hex digits, so 0x0170
    // appears as "0170".
    if (companyIdentifierCode != 0x0170.toUShort()) {
        throw CompanyIncompatibleException("Company Identifier 0x${companyIdentifierCode.toHexString()} is not compatible with this app")
    }
}

internal fun ConfidenceManufacturerData.checkModelNumber() {
    if (productModelNumber != "303") {
        throw ModelIncompatibleException("Model Number $productModelNumber is not compatible with this app")
    }
}

internal fun ConfidenceManufacturerData.checkProtocolVersion(
    buildType: BuildType,
) {
    val minimumProtocolVersion = SemanticVersion(1, 0, 0)
    when (buildType) {
        BuildType.RELEASE,
        BuildType.ALPHA,
        BuildType.DEBUG -> {
            (minimumProtocolVersion..SemanticVersion(3, 0, 0)).also {
                // The range is closed, so both 1.0.0 and 3.0.0 pass. Under the usual semantic
                // ordering, 0.9.9 and 3.0.1 throw an exception that carries the rejected version.
                if (protocolVersion !in it) {
                    throw ProtocolIncompatibleException(protocolVersion)
                }
            }
        }
    }
}
