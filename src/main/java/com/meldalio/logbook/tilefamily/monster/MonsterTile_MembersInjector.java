/*
 * A Dagger MembersInjector for MonsterTile that fills its two injected fields from providers. The
 * instance method pulls one value from each provider per call, and the static setters write a
 * single field directly.
 */
package com.meldalio.logbook.tilefamily.monster;

import com.meldalio.android.database.DataService;
import com.meldalio.logbook.util.DailyGoalService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonsterTile_MembersInjector implements MembersInjector<MonsterTile> {
  private final Provider<DailyGoalService> dailyGoalServiceProvider;

  private final Provider<DataService> dataServiceProvider;

  public MonsterTile_MembersInjector(Provider<DailyGoalService> dailyGoalServiceProvider,
      Provider<DataService> dataServiceProvider) {
    this.dailyGoalServiceProvider = dailyGoalServiceProvider;
    this.dataServiceProvider = dataServiceProvider;
  }

  public static MembersInjector<MonsterTile> create(
      Provider<DailyGoalService> dailyGoalServiceProvider,
      Provider<DataService> dataServiceProvider) {
    return new MonsterTile_MembersInjector(dailyGoalServiceProvider, dataServiceProvider);
  }

  @Override
  public void injectMembers(MonsterTile instance) {
    // Each injectMembers call asks both providers again, and the fields are assigned directly, so
    // they must stay non-private in MonsterTile.
    injectDailyGoalService(instance, dailyGoalServiceProvider.get());
    injectDataService(instance, dataServiceProvider.get());
  }

  /**
   * Static so a component can set this one field without building an injector.
   */
  public static void injectDailyGoalService(MonsterTile instance,
      DailyGoalService dailyGoalService) {
    instance.dailyGoalService = dailyGoalService;
  }

  public static void injectDataService(MonsterTile instance, DataService dataService) {
    instance.dataService = dataService;
  }
}
