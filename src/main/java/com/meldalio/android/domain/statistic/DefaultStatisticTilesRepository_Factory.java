package com.meldalio.android.domain.statistic;

import Kd.a_2;

import com.meldalio.android.database.dao.StatisticDao;
import com.meldalio.async.coroutine.DispatcherProvider;

import zd.d_2;

/**
 * Builds a new DefaultStatisticTilesRepository on every get() and keeps no instance of its own, so
 * two calls never return the same object.
 */
public final class DefaultStatisticTilesRepository_Factory implements d_2<DefaultStatisticTilesRepository> {
    private final a_2<StatisticDao> daoProvider;
    private final a_2<GetPeriodStatsTilesUseCase> getPeriodStatsTilesUseCaseProvider;
    private final a_2<GetPeriodStatsGraphDataUseCase> getPeriodStatsGraphDataProvider;
    private final a_2<DispatcherProvider> dispatcherProvider;

    public DefaultStatisticTilesRepository_Factory(a_2<StatisticDao> daoProvider, a_2<GetPeriodStatsTilesUseCase> getPeriodStatsTilesUseCaseProvider, a_2<GetPeriodStatsGraphDataUseCase> getPeriodStatsGraphDataProvider, a_2<DispatcherProvider> dispatcherProvider) {
        this.daoProvider = daoProvider;
        this.getPeriodStatsTilesUseCaseProvider = getPeriodStatsTilesUseCaseProvider;
        this.getPeriodStatsGraphDataProvider = getPeriodStatsGraphDataProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static DefaultStatisticTilesRepository_Factory create(a_2<StatisticDao> daoProvider, a_2<GetPeriodStatsTilesUseCase> getPeriodStatsTilesUseCaseProvider, a_2<GetPeriodStatsGraphDataUseCase> getPeriodStatsGraphDataProvider, a_2<DispatcherProvider> dispatcherProvider) {
        return new DefaultStatisticTilesRepository_Factory(daoProvider, getPeriodStatsTilesUseCaseProvider, getPeriodStatsGraphDataProvider, dispatcherProvider);
    }

    /**
     * The argument order must match the DefaultStatisticTilesRepository constructor. The two
     * use-case parameters have different types, so swapping them fails to compile rather than
     * binding the wrong one.
     */
    public static DefaultStatisticTilesRepository newInstance(StatisticDao statisticDao, GetPeriodStatsTilesUseCase getPeriodStatsTilesUseCase, GetPeriodStatsGraphDataUseCase getPeriodStatsGraphDataUseCase, DispatcherProvider dispatcherProvider) {
        return new DefaultStatisticTilesRepository(statisticDao, getPeriodStatsTilesUseCase, getPeriodStatsGraphDataUseCase, dispatcherProvider);
    }

    @Override
    public DefaultStatisticTilesRepository get() {
        // Each of the four sources is asked once per call, in constructor order.
        return newInstance(this.daoProvider.get(), this.getPeriodStatsTilesUseCaseProvider.get(), this.getPeriodStatsGraphDataProvider.get(), this.dispatcherProvider.get());
    }
}
