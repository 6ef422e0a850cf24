/*
 * Dagger MembersInjector that fills the two @Inject fields of LogbookListHeadItemView.
 * injectMembers asks each provider for a value on every call and hands it to a static setter,
 * which writes the field directly; this works only while those fields stay non-private in this
 * package. The static setters also let a component set one field on its own.
 */
package com.meldalio.logbook.gridview.list.head;

import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo;
import com.meldalio.logbook.util.LogbookOrderHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogbookListHeadItemView_MembersInjector implements MembersInjector<LogbookListHeadItemView> {
  private final Provider<LogbookOrderHelper> logbookOrderHelperProvider;

  private final Provider<StepRepo> stepRepoProvider;

  public LogbookListHeadItemView_MembersInjector(Provider<LogbookOrderHelper> logbookOrderHelperProvider,
      Provider<StepRepo> stepRepoProvider) {
    this.logbookOrderHelperProvider = logbookOrderHelperProvider;
    this.stepRepoProvider = stepRepoProvider;
  }

  /**
   * Factory that returns an injector bound to the two given providers.
   */
  public static MembersInjector<LogbookListHeadItemView> create(
      Provider<LogbookOrderHelper> logbookOrderHelperProvider, Provider<StepRepo> stepRepoProvider) {
    return new LogbookListHeadItemView_MembersInjector(logbookOrderHelperProvider, stepRepoProvider);
  }

  @Override
  public void injectMembers(LogbookListHeadItemView instance) {
    injectLogbookOrderHelper(instance, logbookOrderHelperProvider.get());
    injectStepRepo(instance, stepRepoProvider.get());
  }

  public static void injectLogbookOrderHelper(LogbookListHeadItemView instance,
      LogbookOrderHelper logbookOrderHelper) {
    instance.logbookOrderHelper = logbookOrderHelper;
  }

  public static void injectStepRepo(LogbookListHeadItemView instance, StepRepo stepRepo) {
    instance.stepRepo = stepRepo;
  }
}
