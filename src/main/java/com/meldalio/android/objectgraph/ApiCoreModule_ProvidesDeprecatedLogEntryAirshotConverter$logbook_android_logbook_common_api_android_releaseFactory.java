/*
 * Supplies DeprecatedLogEntryAirshotConverter instances by resolving a LogEntryDao and a
 * LogEntryPersistenceService and handing them to the matching ApiCoreModule method. get() resolves
 * both providers and delegates to the static method. Callers that already hold resolved instances
 * can use that static method directly, and it rejects a null module result either way. Nothing is
 * cached, so every get() builds through the module again.
 */
package com.meldalio.android.objectgraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.android.domain.logentry.pen.airshot.DeprecatedLogEntryAirshotConverter;

public final class ApiCoreModule_ProvidesDeprecatedLogEntryAirshotConverter$logbook_android_logbook_common_api_android_releaseFactory implements Factory<DeprecatedLogEntryAirshotConverter> {
  private final ApiCoreModule module;

  private final Provider<LogEntryDao> logEntryDaoProvider;

  private final Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider;

  public ApiCoreModule_ProvidesDeprecatedLogEntryAirshotConverter$logbook_android_logbook_common_api_android_releaseFactory(
      ApiCoreModule module, Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider) {
    this.module = module;
    this.logEntryDaoProvider = logEntryDaoProvider;
    this.logEntryPersistenceServiceProvider = logEntryPersistenceServiceProvider;
  }

  @Override
  public DeprecatedLogEntryAirshotConverter get() {
    // The DAO provider is asked before the persistence service provider because arguments are
    // evaluated left to right.
    return providesDeprecatedLogEntryAirshotConverter$logbook_android_logbook_common_api_android_release(module, logEntryDaoProvider.get(), logEntryPersistenceServiceProvider.get());
  }

  public static ApiCoreModule_ProvidesDeprecatedLogEntryAirshotConverter$logbook_android_logbook_common_api_android_releaseFactory create(
      ApiCoreModule module, Provider<LogEntryDao> logEntryDaoProvider,
      Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider) {
    // Equivalent to calling the constructor; no provider is queried here.
    return new ApiCoreModule_ProvidesDeprecatedLogEntryAirshotConverter$logbook_android_logbook_common_api_android_releaseFactory(module, logEntryDaoProvider, logEntryPersistenceServiceProvider);
  }

  public static DeprecatedLogEntryAirshotConverter providesDeprecatedLogEntryAirshotConverter$logbook_android_logbook_common_api_android_release(
      ApiCoreModule instance, LogEntryDao logEntryDaoProvider,
      LogEntryPersistenceService logEntryPersistenceServiceProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null converter never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.providesDeprecatedLogEntryAirshotConverter$logbook_android_logbook_common_api_android_release(logEntryDaoProvider, logEntryPersistenceServiceProvider));
  }
}
