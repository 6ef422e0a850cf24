/*
 * Dagger factory for AGPHyperHypoCountZoneDetector, which takes no dependencies. create returns
 * the single factory kept in InstanceHolder, while each get() or newInstance call constructs a
 * fresh detector.
 */
package com.meldalio.logbook.common.agpcolors;

import dagger.internal.Factory;

public final class AGPHyperHypoCountZoneDetector_Factory implements Factory {
  @Override
  public AGPHyperHypoCountZoneDetector get() {
    return newInstance();
  }

  public static AGPHyperHypoCountZoneDetector_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AGPHyperHypoCountZoneDetector newInstance() {
    return new AGPHyperHypoCountZoneDetector();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized.
     */
    private static final AGPHyperHypoCountZoneDetector_Factory INSTANCE = new AGPHyperHypoCountZoneDetector_Factory();

    private InstanceHolder() {}

    public static AGPHyperHypoCountZoneDetector_Factory getInstance() {
      return INSTANCE;
    }
  }
}
