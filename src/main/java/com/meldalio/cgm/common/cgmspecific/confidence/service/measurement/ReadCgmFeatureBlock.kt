/*
 * Wraps the controller's CGM feature read in a callable object, suspending until readCgmFeature
 * completes and returning its result.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController

class ReadCgmFeatureBlock() {
    suspend operator fun invoke(controller: ConfidenceController) =
        controller.cgm.readCgmFeature()
}
