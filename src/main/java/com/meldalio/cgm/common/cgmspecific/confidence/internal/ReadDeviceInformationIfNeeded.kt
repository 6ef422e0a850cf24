/*
 * Reads device information at most once per flow, reusing the cached value. When alsAvailable is
 * set, it also builds hdVersions from the information's revisions.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.cgm.common.mdiam.hd.HdVersions
import com.meldalio.monitoring.log.Log

internal suspend fun ConfidencePairingFlow.readDeviceInformationIfNeeded() {
    Log.d("ConfidencePairingFlow", "Reading device information" + if (_deviceInformation != null) " (cached)" else "")

    _deviceInformation = _deviceInformation ?: readDeviceInformation(confidenceController)

    if (alsAvailable && _hdVersions == null) {
        _deviceInformation?.run {
            // hdVersions is built only once; confwareRevision must be non-null here, or the !!
            // throws NullPointerException.
            _hdVersions = HdVersions(
                hardwareVersion = hardwareRevision,

                softwareVersion = softwareRevision,
                confwareVersion = confwareRevision!!
            )
        }
    }
}
