package com.meldalio.pumpcontrol.common.shutdown

import Be.W0_2

interface PumpControlEnabledProvider {

    /**
     * The sealed FeatureStatus means each value is either Disabled or Enabled.
     */
    val featureStatus: W0_2<FeatureStatus>
}
