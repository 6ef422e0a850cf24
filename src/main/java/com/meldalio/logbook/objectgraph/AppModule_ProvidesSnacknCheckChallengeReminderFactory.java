/*
 * Builds AppModule's SnacknCheckChallengeReminder as a Dagger Factory from three dependencies held
 * as providers: a ReminderScheduler, a ChallengesStore and an AppBuildConfig. Nothing is resolved
 * until get(), which pulls all three and passes them to the static
 * providesSnacknCheckChallengeReminder. That method delegates to the module and throws if the
 * module returns null.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.challenge.ChallengesStore;
import com.meldalio.logbook.common.reminder.ReminderScheduler;
import com.meldalio.logbook.reminders.teststripreminder.SnacknCheckChallengeReminder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSnacknCheckChallengeReminderFactory implements Factory<SnacknCheckChallengeReminder> {
  private final AppModule module;

  private final Provider<ReminderScheduler> reminderSchedulerProvider;

  private final Provider<ChallengesStore> challengesStoreProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  public AppModule_ProvidesSnacknCheckChallengeReminderFactory(AppModule module,
      Provider<ReminderScheduler> reminderSchedulerProvider,
      Provider<ChallengesStore> challengesStoreProvider,
      Provider<AppBuildConfig> buildConfigProvider) {
    this.module = module;
    this.reminderSchedulerProvider = reminderSchedulerProvider;
    this.challengesStoreProvider = challengesStoreProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public SnacknCheckChallengeReminder get() {
    // Resolution runs left to right: scheduler, then challenges store, then build config. If any
    // provider throws, the module is never called and no reminder is built.
    return providesSnacknCheckChallengeReminder(module, reminderSchedulerProvider.get(), challengesStoreProvider.get(), buildConfigProvider.get());
  }

  public static AppModule_ProvidesSnacknCheckChallengeReminderFactory create(AppModule module,
      Provider<ReminderScheduler> reminderSchedulerProvider,
      Provider<ChallengesStore> challengesStoreProvider,
      Provider<AppBuildConfig> buildConfigProvider) {
    return new AppModule_ProvidesSnacknCheckChallengeReminderFactory(module, reminderSchedulerProvider, challengesStoreProvider, buildConfigProvider);
  }

  /**
   * Lets code that already holds resolved instances build the reminder directly, with the same
   * null check that get() applies.
   */
  public static SnacknCheckChallengeReminder providesSnacknCheckChallengeReminder(AppModule instance,
      ReminderScheduler reminderScheduler, ChallengesStore challengesStore,
      AppBuildConfig buildConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesSnacknCheckChallengeReminder(reminderScheduler, challengesStore, buildConfig));
  }
}
