/*
 * Exposes the ForegroundRunner from its provider as a LogbookForegroundRunner through the module's
 * Companion method and throws a NullPointerException on a null result. create keeps the provider,
 * and get resolves it on every call.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.foreground.ForegroundRunner;
import com.meldalio.logbook.common.foreground.LogbookForegroundRunner;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class LogbookForegroundServiceModule_Companion_BindLogbookForegroundRunnerTypeFactory implements Factory<LogbookForegroundRunner> {
  private final Provider<ForegroundRunner> runnerProvider;

  private LogbookForegroundServiceModule_Companion_BindLogbookForegroundRunnerTypeFactory(
      Provider<ForegroundRunner> runnerProvider) {
    this.runnerProvider = runnerProvider;
  }

  @Override
  public LogbookForegroundRunner get() {
    return bindLogbookForegroundRunnerType(runnerProvider.get());
  }

  public static LogbookForegroundRunner bindLogbookForegroundRunnerType(ForegroundRunner runner) {
    // The Companion method decides whether the result is the same runner object or a new one; this
    // class only forwards the runner and null-checks the result.
    LogbookForegroundRunner logbookRunner = LogbookForegroundServiceModule.Companion.bindLogbookForegroundRunnerType(runner);
    Preconditions.checkNotNullFromProvides(logbookRunner);
    return logbookRunner;
  }

  public static LogbookForegroundServiceModule_Companion_BindLogbookForegroundRunnerTypeFactory create(
      Provider<ForegroundRunner> runnerProvider) {
    return new LogbookForegroundServiceModule_Companion_BindLogbookForegroundRunnerTypeFactory(runnerProvider);
  }
}
