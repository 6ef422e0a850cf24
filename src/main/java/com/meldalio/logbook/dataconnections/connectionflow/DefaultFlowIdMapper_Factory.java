/*
 * Supplies DefaultFlowIdMapper objects through Dagger's Factory interface: get builds a new mapper
 * on every call, while create always hands back the same single factory object, which holds no
 * state.
 */
package com.meldalio.logbook.dataconnections.connectionflow;

import dagger.internal.Factory;

public final class DefaultFlowIdMapper_Factory implements Factory<DefaultFlowIdMapper> {
  @Override
  public DefaultFlowIdMapper get() {
    return newInstance();
  }

  public static DefaultFlowIdMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultFlowIdMapper newInstance() {
    return new DefaultFlowIdMapper();
  }

  private static final class InstanceHolder {
    private static final DefaultFlowIdMapper_Factory INSTANCE = new DefaultFlowIdMapper_Factory();
  }
}
