/*
 * Supplies CgmCurveColorProvider objects, which need no dependencies. create hands out one shared
 * factory from InstanceHolder, and each get() builds a fresh color provider through newInstance.
 */
package com.meldalio.logbook.common.graph.style;

import dagger.internal.Factory;

public final class CgmCurveColorProvider_Factory implements Factory {
  public static CgmCurveColorProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CgmCurveColorProvider newInstance() {
    return new CgmCurveColorProvider();
  }

  @Override
  public CgmCurveColorProvider get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized, which happens on the first create()
     * call.
     */
    static final CgmCurveColorProvider_Factory INSTANCE = new CgmCurveColorProvider_Factory();

    private InstanceHolder() {}
  }
}
