package com.meldalio.bluecandy.service.rcs

import com.meldalio.bluecandy.service.rcs.feature.Feature
import com.meldalio.bluecandy.service.rcs.feature.RcFeature

/**
 * Returns the given feature set as the RC Feature.
 */
internal suspend fun ReconnectionConfigurationProtocol.readRcFeature(
    feature: Set<Feature>,
): RcFeature {
    // Nothing is read from the device; the given set is wrapped as is.
    return RcFeature(feature)
}
