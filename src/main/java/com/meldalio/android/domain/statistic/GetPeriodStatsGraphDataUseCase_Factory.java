package com.meldalio.android.domain.statistic;

import com.meldalio.android.database.dao.StatisticDao;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a new GetPeriodStatsGraphDataUseCase from whatever the stored provider returns
 * at that moment. No instance is cached here.
 */
public final class GetPeriodStatsGraphDataUseCase_Factory implements d_2 {
  private final g_2 daoProvider;

  private GetPeriodStatsGraphDataUseCase_Factory(g_2 daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public GetPeriodStatsGraphDataUseCase get() {
    // The cast throws ClassCastException at this point if the provider yields something other than
    // a StatisticDao.
    return newInstance((StatisticDao) daoProvider.get());
  }

  public static GetPeriodStatsGraphDataUseCase_Factory create(g_2 daoProvider) {
    return new GetPeriodStatsGraphDataUseCase_Factory(daoProvider);
  }

  public static GetPeriodStatsGraphDataUseCase newInstance(StatisticDao dao) {
    return new GetPeriodStatsGraphDataUseCase(dao);
  }
}
