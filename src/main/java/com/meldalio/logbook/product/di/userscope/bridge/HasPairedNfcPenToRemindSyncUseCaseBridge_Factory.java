/*
 * Supplies HasPairedNfcPenToRemindSyncUseCaseBridge objects to Dagger through a no-argument
 * factory; get() delegates to newInstance(), so every call builds a fresh bridge rather than
 * reusing one.
 */
package com.meldalio.logbook.product.di.userscope.bridge;

import dagger.internal.Factory;

public final class HasPairedNfcPenToRemindSyncUseCaseBridge_Factory implements Factory<HasPairedNfcPenToRemindSyncUseCaseBridge> {
  @Override
  public HasPairedNfcPenToRemindSyncUseCaseBridge get() {
    return newInstance();
  }

  public static HasPairedNfcPenToRemindSyncUseCaseBridge_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HasPairedNfcPenToRemindSyncUseCaseBridge newInstance() {
    return new HasPairedNfcPenToRemindSyncUseCaseBridge();
  }

  /**
   * Holding the single factory in a nested class makes the JVM create it only when create() first
   * reads INSTANCE, and the class initialization makes this thread-safe.
   */
  public static final class InstanceHolder {
    static final HasPairedNfcPenToRemindSyncUseCaseBridge_Factory INSTANCE = new HasPairedNfcPenToRemindSyncUseCaseBridge_Factory();

    private InstanceHolder() {}
  }
}
