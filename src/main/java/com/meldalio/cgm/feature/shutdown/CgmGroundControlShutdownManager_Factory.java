/*
 * Assembles CgmGroundControlShutdownManager from a shutdown trigger, two coroutine scopes and the
 * paired CGM repository. create stores the four providers. Every get resolves each of them in
 * field order and passes the results to newInstance, which calls the manager's constructor, so
 * this factory keeps no instance of its own.
 */
package com.meldalio.cgm.feature.shutdown;

import com.meldalio.cgm.common.cgmrepository.PairedCgmRepository;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmGroundControlShutdownManager_Factory implements Factory<CgmGroundControlShutdownManager> {
  private final Provider<CgmGroundControlShutdownTrigger> shutdownTriggerProvider;

  /**
   * The two CoroutineScope providers share a type and are told apart only by position. Swapping
   * nonCancellableScopeProvider and trackingScopeProvider in any call would still compile but
   * would hand the manager the wrong scope.
   */
  private final Provider<CoroutineScope> nonCancellableScopeProvider;

  private final Provider<CoroutineScope> trackingScopeProvider;

  private final Provider<PairedCgmRepository> pairedCgmRepositoryProvider;

  private CgmGroundControlShutdownManager_Factory(
      Provider<CgmGroundControlShutdownTrigger> shutdownTriggerProvider,
      Provider<CoroutineScope> nonCancellableScopeProvider,
      Provider<CoroutineScope> trackingScopeProvider,
      Provider<PairedCgmRepository> pairedCgmRepositoryProvider) {
    this.shutdownTriggerProvider = shutdownTriggerProvider;
    this.nonCancellableScopeProvider = nonCancellableScopeProvider;
    this.trackingScopeProvider = trackingScopeProvider;
    this.pairedCgmRepositoryProvider = pairedCgmRepositoryProvider;
  }

  @Override
  public CgmGroundControlShutdownManager get() {
    return newInstance(shutdownTriggerProvider.get(), nonCancellableScopeProvider.get(), trackingScopeProvider.get(), pairedCgmRepositoryProvider.get());
  }

  public static CgmGroundControlShutdownManager_Factory create(
      Provider<CgmGroundControlShutdownTrigger> shutdownTriggerProvider,
      Provider<CoroutineScope> nonCancellableScopeProvider,
      Provider<CoroutineScope> trackingScopeProvider,
      Provider<PairedCgmRepository> pairedCgmRepositoryProvider) {
    return new CgmGroundControlShutdownManager_Factory(shutdownTriggerProvider, nonCancellableScopeProvider, trackingScopeProvider, pairedCgmRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies for wiring that skips the providers. The argument order
   * must match the constructor's.
   */
  public static CgmGroundControlShutdownManager newInstance(
      CgmGroundControlShutdownTrigger shutdownTrigger, CoroutineScope nonCancellableScope,
      CoroutineScope trackingScope, PairedCgmRepository pairedCgmRepository) {
    return new CgmGroundControlShutdownManager(shutdownTrigger, nonCancellableScope, trackingScope, pairedCgmRepository);
  }
}
