/*
 * Builds DefaultStatisticTilesRepository instances for Dagger from four providers held since
 * construction. Each get call pulls one value from every provider and passes them to newInstance
 * in a fixed order: DAO, tiles use case, graph use case, then dispatchers. newInstance then calls
 * the repository constructor, and callers that already hold all four dependencies can call it
 * directly. get never caches anything, so whether callers share one repository depends on how the
 * providers and the binding are scoped, not on this class.
 */
package com.meldalio.android.domain.statistic;

import dagger.internal.Provider;

import com.meldalio.android.database.dao.StatisticDao;
import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;

public final class DefaultStatisticTilesRepository_Factory implements Factory<DefaultStatisticTilesRepository> {
    private final Provider<StatisticDao> daoProvider;
    private final Provider<GetPeriodStatsTilesUseCase> getPeriodStatsTilesUseCaseProvider;
    private final Provider<GetPeriodStatsGraphDataUseCase> getPeriodStatsGraphDataProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;

    /**
     * Providers are only stored here and resolved later in get, so creating the factory creates no
     * dependency, and a provider that fails shows up only when get is called.
     */
    public DefaultStatisticTilesRepository_Factory(Provider<StatisticDao> daoProvider, Provider<GetPeriodStatsTilesUseCase> getPeriodStatsTilesUseCaseProvider, Provider<GetPeriodStatsGraphDataUseCase> getPeriodStatsGraphDataProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.daoProvider = daoProvider;
        this.getPeriodStatsTilesUseCaseProvider = getPeriodStatsTilesUseCaseProvider;
        this.getPeriodStatsGraphDataProvider = getPeriodStatsGraphDataProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static DefaultStatisticTilesRepository_Factory create(Provider<StatisticDao> daoProvider, Provider<GetPeriodStatsTilesUseCase> getPeriodStatsTilesUseCaseProvider, Provider<GetPeriodStatsGraphDataUseCase> getPeriodStatsGraphDataProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new DefaultStatisticTilesRepository_Factory(daoProvider, getPeriodStatsTilesUseCaseProvider, getPeriodStatsGraphDataProvider, dispatcherProvider);
    }

    public static DefaultStatisticTilesRepository newInstance(StatisticDao statisticDao, GetPeriodStatsTilesUseCase getPeriodStatsTilesUseCase, GetPeriodStatsGraphDataUseCase getPeriodStatsGraphDataUseCase, DispatcherProvider dispatcherProvider) {
        return new DefaultStatisticTilesRepository(statisticDao, getPeriodStatsTilesUseCase, getPeriodStatsGraphDataUseCase, dispatcherProvider);
    }

    @Override
    public DefaultStatisticTilesRepository get() {
        return newInstance(this.daoProvider.get(), this.getPeriodStatsTilesUseCaseProvider.get(), this.getPeriodStatsGraphDataProvider.get(), this.dispatcherProvider.get());
    }
}
