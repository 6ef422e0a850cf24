/*
 * Creates GetDailyGoalDescriptionUseCase objects for Dagger from a resource provider and a daily
 * goal service provider. create() stores the two providers. get() reads both providers, casts
 * their values and hands them to newInstance(), which calls the use case constructor.
 */
package com.meldalio.logbook.feature.statistics.card;

import com.meldalio.logbook.common.monster.tile.goals.DailyGoalService;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDailyGoalDescriptionUseCase_Factory implements Factory {
  private final Provider resourceProvider;

  private final Provider dailyGoalServiceProvider;

  private GetDailyGoalDescriptionUseCase_Factory(Provider resourceProvider,
      Provider dailyGoalServiceProvider) {
    this.resourceProvider = resourceProvider;
    this.dailyGoalServiceProvider = dailyGoalServiceProvider;
  }

  @Override
  public GetDailyGoalDescriptionUseCase get() {
    // Every call builds a new use case. If the two providers were passed to create() in swapped
    // order, the first cast fails with a ClassCastException.
    return newInstance((ResourceProvider) resourceProvider.get(), (DailyGoalService) dailyGoalServiceProvider.get());
  }

  public static GetDailyGoalDescriptionUseCase_Factory create(
      Provider resourceProvider,
      Provider dailyGoalServiceProvider) {
    return new GetDailyGoalDescriptionUseCase_Factory(resourceProvider, dailyGoalServiceProvider);
  }

  public static GetDailyGoalDescriptionUseCase newInstance(ResourceProvider resourceProvider,
      DailyGoalService dailyGoalService) {
    return new GetDailyGoalDescriptionUseCase(resourceProvider, dailyGoalService);
  }
}
