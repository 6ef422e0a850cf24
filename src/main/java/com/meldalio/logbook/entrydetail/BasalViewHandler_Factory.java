/*
 * Gives Dagger one shared factory whose get() builds a fresh BasalViewHandler on each call.
 */
package com.meldalio.logbook.entrydetail;

import dagger.internal.Factory;

public final class BasalViewHandler_Factory implements Factory<BasalViewHandler> {
  @Override
  public BasalViewHandler get() {
    return newInstance();
  }

  public static BasalViewHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasalViewHandler newInstance() {
    return new BasalViewHandler();
  }

  /**
   * Created on the first create() call, then reused.
   */
  private static final class InstanceHolder {
    private static final BasalViewHandler_Factory INSTANCE = new BasalViewHandler_Factory();
  }
}
