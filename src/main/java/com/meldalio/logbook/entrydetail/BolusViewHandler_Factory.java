/*
 * Gives Dagger one shared factory whose get() builds a fresh BolusViewHandler on each call.
 */
package com.meldalio.logbook.entrydetail;

import dagger.internal.Factory;

public final class BolusViewHandler_Factory implements Factory<BolusViewHandler> {
  @Override
  public BolusViewHandler get() {
    return newInstance();
  }

  public static BolusViewHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BolusViewHandler newInstance() {
    return new BolusViewHandler();
  }

  /**
   * Created on the first create() call, then reused.
   */
  private static final class InstanceHolder {
    private static final BolusViewHandler_Factory INSTANCE = new BolusViewHandler_Factory();
  }
}
