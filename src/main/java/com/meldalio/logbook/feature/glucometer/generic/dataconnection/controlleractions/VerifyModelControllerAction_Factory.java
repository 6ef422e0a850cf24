/*
 * Supplies VerifyModelControllerAction objects, which take no dependencies; create returns one
 * shared factory, while each get call builds a fresh action.
 */
package com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions;

import dagger.internal.Factory;

public final class VerifyModelControllerAction_Factory implements Factory<VerifyModelControllerAction> {
  @Override
  public VerifyModelControllerAction get() {
    return newInstance();
  }

  public static VerifyModelControllerAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerifyModelControllerAction newInstance() {
    return new VerifyModelControllerAction();
  }

  /**
   * The JVM initializes the holder's static field on first access to InstanceHolder, so the shared
   * factory is created lazily and only once, even when create is called concurrently.
   */
  public static final class InstanceHolder {
    static final VerifyModelControllerAction_Factory INSTANCE = new VerifyModelControllerAction_Factory();

    private InstanceHolder() {
    }
  }
}
