/*
 * Validates a DeviceInformation and throws a DeviceIncompatibleException subclass on the first
 * mismatch. The confware check runs only when ALS is available. It parses the revision string,
 * then requires a version in range, all keys known and well formatted, and IAM and CAL present. In
 * release builds it also requires an initial calibration mode. The other checks compare the model
 * number and require non-empty hardware and software revision strings.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing

import com.meldalio.buildconfig.BuildType
import com.meldalio.cgm.common.cgmspecific.confidence.communication.DeviceInformation
import com.meldalio.cgm.common.versioning.CalibrationMode
import com.meldalio.cgm.common.versioning.ConfwareRevision
import com.meldalio.cgm.common.versioning.SemanticVersion

internal fun DeviceInformation.checkConfwareRevision(
    alsAvailable: Boolean,
    buildType: BuildType,
) {
    if (alsAvailable) {
        // When confwareRevision is null, requireNotNull throws. That failure and any parse failure
        // are both rethrown as ConfwareIncompatibleException, with the original exception as
        // cause.
        runCatching { with(ConfwareRevision) { requireNotNull(confwareRevision).toConfwareRevision() } }
            .getOrElse { cause ->
                throw ConfwareIncompatibleException("Cannot parse Confware Revision String: '$confwareRevision'", cause)
            }
            .also {
                // The range is closed, so versions 1.0.0 through 2.0.0 inclusive pass.
                if (!with(SemanticVersion) { "1.0.0".toSemanticVersion().."2.0.0".toSemanticVersion() }.contains(it.version)) {
                    throw ConfwareIncompatibleException("Confware Revision '${it}' is not compatible with this app")
                }

                // Make sure the confware revision has valid values for all keys
                if (!it.verifyAllKeysKnownAndWellFormatted()) {
                    throw ConfwareIncompatibleException("Confware Revision '${it}' has unknown configuration")
                }

                // ALS requires IAM property
                it.iam ?: throw ConfwareIncompatibleException("ALS Enabled Sensors must have an IAM property: '${it}'")

                // ALS requires CAL property
                val calibrationMode = it.calibrationMode
                    ?: throw ConfwareIncompatibleException("ALS Enabled Sensors must have a CAL property: '${it}'")

                // Non-release builds accept any calibration mode, as long as CAL is present.
                if (buildType == BuildType.RELEASE) {
                    if (calibrationMode != CalibrationMode.INITIAL) {
                        throw ConfwareIncompatibleException("Calibration mode $calibrationMode is not compatible with this app: '${it}'")
                    }
                }
            }
    }
}

internal fun DeviceInformation.checkModelNumber() {
    if (modelNumber != "303") {
        throw ModelIncompatibleException("Model Number $modelNumber is not compatible with this app")
    }
}

internal fun DeviceInformation.checkHardwareRevision() {
    // Only an empty string fails, so any non-empty value passes, including whitespace.
    if (hardwareRevision.isEmpty()) {
        throw HardwareIncompatibleException("Hardware Revision $hardwareRevision is not compatible with this app")
    }
}

internal fun DeviceInformation.checkSoftwareRevision() {
    if (softwareRevision.isEmpty()) {
        throw SoftwareIncompatibleException("Software Revision $softwareRevision is not compatible with this app")
    }
}
