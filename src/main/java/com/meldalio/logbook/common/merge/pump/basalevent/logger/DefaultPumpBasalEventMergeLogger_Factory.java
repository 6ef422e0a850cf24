/*
 * Hands out DefaultPumpBasalEventMergeLogger instances, which need no dependencies, through one
 * shared factory.
 */
package com.meldalio.logbook.common.merge.pump.basalevent.logger;

import dagger.internal.Factory;

public final class DefaultPumpBasalEventMergeLogger_Factory implements Factory<DefaultPumpBasalEventMergeLogger> {
  @Override
  public DefaultPumpBasalEventMergeLogger get() {
    return newInstance();
  }

  public static DefaultPumpBasalEventMergeLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPumpBasalEventMergeLogger newInstance() {
    return new DefaultPumpBasalEventMergeLogger();
  }

  /**
   * Holder idiom: the JVM initializes this class, and so INSTANCE, only when create() first reads
   * it. Every later create() returns that same stateless factory.
   */
  public static final class InstanceHolder {
    static final DefaultPumpBasalEventMergeLogger_Factory INSTANCE = new DefaultPumpBasalEventMergeLogger_Factory();

    private InstanceHolder() {}
  }
}
