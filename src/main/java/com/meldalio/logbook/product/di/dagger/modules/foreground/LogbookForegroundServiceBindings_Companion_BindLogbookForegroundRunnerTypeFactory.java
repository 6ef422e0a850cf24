/*
 * Exposes a ForegroundRunner as a LogbookForegroundRunner by passing it to
 * LogbookForegroundServiceBindings.Companion. No module field is kept, because the binding method
 * is reached through the Companion object. get() resolves the runner again on each call and
 * forwards it.
 */
package com.meldalio.logbook.product.di.dagger.modules.foreground;

import com.meldalio.foreground.ForegroundRunner;
import com.meldalio.logbook.common.foreground.LogbookForegroundRunner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogbookForegroundServiceBindings_Companion_BindLogbookForegroundRunnerTypeFactory implements Factory<LogbookForegroundRunner> {
  private final Provider<ForegroundRunner> runnerProvider;

  public LogbookForegroundServiceBindings_Companion_BindLogbookForegroundRunnerTypeFactory(
      Provider<ForegroundRunner> runnerProvider) {
    this.runnerProvider = runnerProvider;
  }

  @Override
  public LogbookForegroundRunner get() {
    return bindLogbookForegroundRunnerType(runnerProvider.get());
  }

  public static LogbookForegroundServiceBindings_Companion_BindLogbookForegroundRunnerTypeFactory create(
      Provider<ForegroundRunner> runnerProvider) {
    return new LogbookForegroundServiceBindings_Companion_BindLogbookForegroundRunnerTypeFactory(runnerProvider);
  }

  public static LogbookForegroundRunner bindLogbookForegroundRunnerType(ForegroundRunner runner) {
    // If the Companion method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(LogbookForegroundServiceBindings.Companion.bindLogbookForegroundRunnerType(runner));
  }
}
