/*
 * Implements Dagger member injection for LogbookListDayAdapter. It keeps one provider per @Inject
 * field, and on each injectMembers call it takes one value from each provider and writes it
 * directly into the adapter's package-visible field.
 */
package com.meldalio.logbook.gridview.list;

import com.meldalio.android.database.DataService;
import com.meldalio.logbook.util.LogbookOrderHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogbookListDayAdapter_MembersInjector implements MembersInjector<LogbookListDayAdapter> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<LogbookOrderHelper> logbookOrderHelperProvider;

  public LogbookListDayAdapter_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<LogbookOrderHelper> logbookOrderHelperProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.logbookOrderHelperProvider = logbookOrderHelperProvider;
  }

  public static MembersInjector<LogbookListDayAdapter> create(
      Provider<DataService> dataServiceProvider,
      Provider<LogbookOrderHelper> logbookOrderHelperProvider) {
    return new LogbookListDayAdapter_MembersInjector(dataServiceProvider, logbookOrderHelperProvider);
  }

  @Override
  public void injectMembers(LogbookListDayAdapter instance) {
    // Each call asks the providers again, so whether adapters share one instance depends on how
    // each provider is scoped.
    injectDataService(instance, dataServiceProvider.get());
    injectLogbookOrderHelper(instance, logbookOrderHelperProvider.get());
  }

  /**
   * Static, so a value can be assigned directly without going through a provider.
   */
  public static void injectDataService(LogbookListDayAdapter instance, DataService dataService) {
    instance.dataService = dataService;
  }

  public static void injectLogbookOrderHelper(LogbookListDayAdapter instance,
      LogbookOrderHelper logbookOrderHelper) {
    instance.logbookOrderHelper = logbookOrderHelper;
  }
}
