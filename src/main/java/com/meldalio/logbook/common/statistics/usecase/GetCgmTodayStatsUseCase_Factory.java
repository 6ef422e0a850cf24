/*
 * Creates GetCgmTodayStatsUseCase from CGM recent statistics and CurrentDayFlow; both are held as
 * Providers and resolved only when get() is called.
 */
package com.meldalio.logbook.common.statistics.usecase;

import com.meldalio.logbook.common.statistics.CgmRecentStatsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCgmTodayStatsUseCase_Factory implements Factory<GetCgmTodayStatsUseCase> {
  /**
   * Holds a Provider of CgmRecentStatsProvider; the field name drops the Provider suffix, so get()
   * unwraps it once more before use.
   */
  private final Provider<CgmRecentStatsProvider> cgmRecentStatsProvider;

  private final Provider<CurrentDayFlow> currentDayFlowProvider;

  private GetCgmTodayStatsUseCase_Factory(
      Provider<CgmRecentStatsProvider> cgmRecentStatsProvider,
      Provider<CurrentDayFlow> currentDayFlowProvider) {
    this.cgmRecentStatsProvider = cgmRecentStatsProvider;
    this.currentDayFlowProvider = currentDayFlowProvider;
  }

  @Override
  public GetCgmTodayStatsUseCase get() {
    // Both dependencies are fetched in constructor order on every call, which produces a new use
    // case each time.
    return newInstance(cgmRecentStatsProvider.get(), currentDayFlowProvider.get());
  }

  public static GetCgmTodayStatsUseCase_Factory create(
      Provider<CgmRecentStatsProvider> cgmRecentStatsProvider,
      Provider<CurrentDayFlow> currentDayFlowProvider) {
    return new GetCgmTodayStatsUseCase_Factory(cgmRecentStatsProvider, currentDayFlowProvider);
  }

  public static GetCgmTodayStatsUseCase newInstance(CgmRecentStatsProvider cgmRecentStatsProvider,
      CurrentDayFlow currentDayFlow) {
    return new GetCgmTodayStatsUseCase(cgmRecentStatsProvider, currentDayFlow);
  }
}
