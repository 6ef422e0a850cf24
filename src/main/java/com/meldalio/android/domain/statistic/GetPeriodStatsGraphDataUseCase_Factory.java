/*
 * Builds GetPeriodStatsGraphDataUseCase objects for Dagger. create wraps a Provider for the
 * StatisticDao. Each get call asks that provider for a DAO, casts it, and passes it to
 * newInstance, which calls the constructor directly.
 */
package com.meldalio.android.domain.statistic;

import com.meldalio.android.database.dao.StatisticDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPeriodStatsGraphDataUseCase_Factory implements Factory {
  private final Provider daoProvider;

  private GetPeriodStatsGraphDataUseCase_Factory(Provider daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public GetPeriodStatsGraphDataUseCase get() {
    return newInstance((StatisticDao) daoProvider.get());
  }

  public static GetPeriodStatsGraphDataUseCase_Factory create(Provider daoProvider) {
    return new GetPeriodStatsGraphDataUseCase_Factory(daoProvider);
  }

  public static GetPeriodStatsGraphDataUseCase newInstance(StatisticDao dao) {
    return new GetPeriodStatsGraphDataUseCase(dao);
  }
}
