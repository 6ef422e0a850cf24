/*
 * Dagger members injector for MonsterPointCircle. injectMembers takes one instance from each
 * provider and assigns it to the view's package-visible dailyGoalService or dataService field.
 * create only wraps the two providers, and each injectMembers call asks both providers again.
 */
package com.meldalio.logbook.tilefamily.monster;

import com.meldalio.android.database.DataService;
import com.meldalio.logbook.util.DailyGoalService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonsterPointCircle_MembersInjector implements MembersInjector<MonsterPointCircle> {
  private final Provider<DailyGoalService> dailyGoalServiceProvider;

  private final Provider<DataService> dataServiceProvider;

  public MonsterPointCircle_MembersInjector(Provider<DailyGoalService> dailyGoalServiceProvider,
      Provider<DataService> dataServiceProvider) {
    this.dailyGoalServiceProvider = dailyGoalServiceProvider;
    this.dataServiceProvider = dataServiceProvider;
  }

  public static MembersInjector<MonsterPointCircle> create(
      Provider<DailyGoalService> dailyGoalServiceProvider,
      Provider<DataService> dataServiceProvider) {
    return new MonsterPointCircle_MembersInjector(dailyGoalServiceProvider, dataServiceProvider);}

  @Override
  public void injectMembers(MonsterPointCircle instance) {
    // Sets the goal service first and the data service second; neither field is read here, and the
    // two static setters below can also be called on their own.
    injectDailyGoalService(instance, dailyGoalServiceProvider.get());
    injectDataService(instance, dataServiceProvider.get());
  }

  public static void injectDailyGoalService(MonsterPointCircle instance,
      DailyGoalService dailyGoalService) {
    instance.dailyGoalService = dailyGoalService;
  }

  public static void injectDataService(MonsterPointCircle instance, DataService dataService) {
    instance.dataService = dataService;
  }
}
