package com.meldalio.logbook.product.di.common;

import com.meldalio.async.coroutine.IoCoroutineScope;

import og.b_2;

import zt.d_2;

/**
 * Stateless, so create() shares one instance. The scope itself comes from the module on each get()
 * call.
 */
public final class LogbookHistorySyncModule_Companion_ProvidesSyncScopeFactory implements d_2<IoCoroutineScope> {
  @Override
  public IoCoroutineScope get() {
    return providesSyncScope();
  }

  public static LogbookHistorySyncModule_Companion_ProvidesSyncScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IoCoroutineScope providesSyncScope() {
    IoCoroutineScope scope = LogbookHistorySyncModule.Companion.providesSyncScope();
    // ensures the module did not return null
    b_2.j(scope);
    return scope;
  }

  /**
   * INSTANCE is created lazily, once, on first access, through class initialization.
   */
  public static final class InstanceHolder {
    static final LogbookHistorySyncModule_Companion_ProvidesSyncScopeFactory INSTANCE = new LogbookHistorySyncModule_Companion_ProvidesSyncScopeFactory();

    private InstanceHolder() {}
  }
}
