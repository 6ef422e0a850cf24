/*
 * Supplies an IoCoroutineScope from the LogbookHistorySyncModule companion, which takes no inputs,
 * and rejects a null scope.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.async.coroutine.IoCoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogbookHistorySyncModule_Companion_ProvidesSyncScopeFactory implements Factory<IoCoroutineScope> {
  @Override
  public IoCoroutineScope get() {
    return providesSyncScope();
  }

  /**
   * Returns the one shared factory every time; the factory has no fields, so sharing it changes
   * nothing.
   */
  public static LogbookHistorySyncModule_Companion_ProvidesSyncScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Every call reaches the companion; this class does not hold on to a scope.
   */
  public static IoCoroutineScope providesSyncScope() {
    IoCoroutineScope scope = LogbookHistorySyncModule.Companion.providesSyncScope();
    // ensures the module did not return null
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  /**
   * INSTANCE is built on first use of the holder, and JVM class initialization makes that happen
   * exactly once.
   */
  public static final class InstanceHolder {
    static final LogbookHistorySyncModule_Companion_ProvidesSyncScopeFactory INSTANCE = new LogbookHistorySyncModule_Companion_ProvidesSyncScopeFactory();

    private InstanceHolder() {}
  }
}
