package com.meldalio.cgm.common.shutdown

import my.f2_2

/**
 * Implementations publish the current FeatureStatus, which callers read through featureStatus.
 */
interface CgmGroundControlEnabledProvider {
    val featureStatus: f2_2<FeatureStatus>
}
