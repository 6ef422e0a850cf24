/*
 * Produces PumpDAOImpl for Dagger through one shared factory, and every get returns a newly
 * constructed DAO, never a cached one.
 */
package com.meldalio.android.domain.dao;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PumpDAOImpl_Factory implements Factory<PumpDAOImpl> {
  @Override
  public PumpDAOImpl get() {
    return newInstance();
  }

  public static PumpDAOImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Being static, this lets callers build the DAO without going through the factory object.
  public static PumpDAOImpl newInstance() {
    return new PumpDAOImpl();
  }

  private static final class InstanceHolder {
    private static final PumpDAOImpl_Factory INSTANCE = new PumpDAOImpl_Factory();
  }
}
