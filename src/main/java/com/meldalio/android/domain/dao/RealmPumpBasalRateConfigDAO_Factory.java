/*
 * Dagger factory for the DAO: create returns one shared factory from a holder class initialised on
 * first use, while every get builds a new DAO, so DAOs are never shared.
 */
package com.meldalio.android.domain.dao;

import dagger.internal.Factory;

public final class RealmPumpBasalRateConfigDAO_Factory implements Factory {
  @Override
  public RealmPumpBasalRateConfigDAO get() {
    return newInstance();
  }

  public static RealmPumpBasalRateConfigDAO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealmPumpBasalRateConfigDAO newInstance() {
    return new RealmPumpBasalRateConfigDAO();
  }

  public static final class InstanceHolder {
    static final RealmPumpBasalRateConfigDAO_Factory INSTANCE = new RealmPumpBasalRateConfigDAO_Factory();

    private InstanceHolder() {}
  }
}
