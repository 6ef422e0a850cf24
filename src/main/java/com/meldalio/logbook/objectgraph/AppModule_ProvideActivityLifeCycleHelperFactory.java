/*
 * Supplies an ActivityLifeCycleHelper to Dagger's object graph by forwarding to AppModule. The
 * constructor, or create, stores the module and three providers. Each get() resolves those
 * providers and passes the results to the static provide method, which calls the module and
 * rejects a null result.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.ActivityLifeCycleHelper;
import com.meldalio.logbook.LogbookApplication;
import com.meldalio.logbook.common.forceltr.ForceLtrEnglishIfNeeded;
import com.meldalio.logbook.common.reminder.ReminderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideActivityLifeCycleHelperFactory implements Factory<ActivityLifeCycleHelper> {
  private final AppModule module;

  private final Provider<LogbookApplication> logbookApplicationProvider;

  private final Provider<ReminderService> reminderServiceProvider;

  private final Provider<ForceLtrEnglishIfNeeded> forceLtrEnglishIfNeededProvider;

  /**
   * Stores the references as given, without null checks, so a null provider only surfaces as a
   * NullPointerException on the first get().
   */
  public AppModule_ProvideActivityLifeCycleHelperFactory(AppModule module,
      Provider<LogbookApplication> logbookApplicationProvider,
      Provider<ReminderService> reminderServiceProvider,
      Provider<ForceLtrEnglishIfNeeded> forceLtrEnglishIfNeededProvider) {
    this.module = module;
    this.logbookApplicationProvider = logbookApplicationProvider;
    this.reminderServiceProvider = reminderServiceProvider;
    this.forceLtrEnglishIfNeededProvider = forceLtrEnglishIfNeededProvider;
  }

  @Override
  public ActivityLifeCycleHelper get() {
    // Java evaluates arguments left to right, so the application, then the reminder service, then
    // the force-LTR object are resolved in that order. Nothing is cached here, so every call
    // reaches the providers and the module again.
    return provideActivityLifeCycleHelper(module, logbookApplicationProvider.get(), reminderServiceProvider.get(), forceLtrEnglishIfNeededProvider.get());
  }

  public static AppModule_ProvideActivityLifeCycleHelperFactory create(AppModule module,
      Provider<LogbookApplication> logbookApplicationProvider,
      Provider<ReminderService> reminderServiceProvider,
      Provider<ForceLtrEnglishIfNeeded> forceLtrEnglishIfNeededProvider) {
    return new AppModule_ProvideActivityLifeCycleHelperFactory(module, logbookApplicationProvider, reminderServiceProvider, forceLtrEnglishIfNeededProvider);
  }

  public static ActivityLifeCycleHelper provideActivityLifeCycleHelper(AppModule instance,
      LogbookApplication logbookApplication, ReminderService reminderService,
      ForceLtrEnglishIfNeeded forceLtrEnglishIfNeeded) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of this factory never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityLifeCycleHelper(logbookApplication, reminderService, forceLtrEnglishIfNeeded));
  }
}
