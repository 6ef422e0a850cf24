package com.meldalio.logbook.feature.statistics.card;

import com.meldalio.logbook.common.monster.tile.goals.DailyGoalService;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() call creates a new GetDailyGoalDescriptionUseCase, reading both sources at that
 * moment. This class caches nothing.
 */
public final class GetDailyGoalDescriptionUseCase_Factory implements d_2 {
  private final g_2 resourceProvider;

  private final g_2 dailyGoalServiceProvider;

  private GetDailyGoalDescriptionUseCase_Factory(g_2 resourceProvider,
      g_2 dailyGoalServiceProvider) {
    this.resourceProvider = resourceProvider;
    this.dailyGoalServiceProvider = dailyGoalServiceProvider;
  }

  @Override
  public GetDailyGoalDescriptionUseCase get() {
    // If either source returns the wrong type, the cast fails here with ClassCastException.
    return newInstance((ResourceProvider) resourceProvider.get(), (DailyGoalService) dailyGoalServiceProvider.get());
  }

  public static GetDailyGoalDescriptionUseCase_Factory create(
      g_2 resourceProvider,
      g_2 dailyGoalServiceProvider) {
    return new GetDailyGoalDescriptionUseCase_Factory(resourceProvider, dailyGoalServiceProvider);
  }

  public static GetDailyGoalDescriptionUseCase newInstance(ResourceProvider resourceProvider,
      DailyGoalService dailyGoalService) {
    return new GetDailyGoalDescriptionUseCase(resourceProvider, dailyGoalService);
  }
}
