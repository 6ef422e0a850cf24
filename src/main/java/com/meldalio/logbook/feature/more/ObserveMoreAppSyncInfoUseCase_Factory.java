/*
 * Dagger factory that builds ObserveMoreAppSyncInfoUseCase from five dependency providers. create
 * stores the providers. Each get call pulls a value from every provider and hands them to
 * newInstance, which calls the constructor directly. Whether dependencies are shared between use
 * cases therefore depends on how the supplied providers are scoped, not on this class. newInstance
 * can also be called alone when the dependencies are already built.
 */
package com.meldalio.logbook.feature.more;

import com.quanoto.rmf.dawn.sync.LorneLin;

import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveMoreAppSyncInfoUseCase_Factory implements Factory<ObserveMoreAppSyncInfoUseCase> {
  private final Provider<BuildAppVersionInfoUseCase> buildAppVersionInfoProvider;

  private final Provider<BuildLastSyncInfoUseCase> buildLastSyncInfoProvider;

  private final Provider<LorneLin> lorneLinProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<UnsynchronizedLogEntriesCountProvider> unsynchronizedLogEntriesCountProvider;

  /**
   * Private, so instances come only from create, which keeps the five providers in the same order
   * as the use case constructor.
   */
  private ObserveMoreAppSyncInfoUseCase_Factory(
      Provider<BuildAppVersionInfoUseCase> buildAppVersionInfoProvider,
      Provider<BuildLastSyncInfoUseCase> buildLastSyncInfoProvider,
      Provider<LorneLin> lorneLinProvider, Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UnsynchronizedLogEntriesCountProvider> unsynchronizedLogEntriesCountProvider) {
    this.buildAppVersionInfoProvider = buildAppVersionInfoProvider;
    this.buildLastSyncInfoProvider = buildLastSyncInfoProvider;
    this.lorneLinProvider = lorneLinProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.unsynchronizedLogEntriesCountProvider = unsynchronizedLogEntriesCountProvider;
  }

  @Override
  public ObserveMoreAppSyncInfoUseCase get() {
    // Providers are asked in constructor argument order, once per get call, so each call builds a
    // new use case. If any provider throws, the exception propagates and no use case is returned.
    return newInstance(buildAppVersionInfoProvider.get(), buildLastSyncInfoProvider.get(), lorneLinProvider.get(), syncCoordinatorProvider.get(), unsynchronizedLogEntriesCountProvider.get());
  }

  public static ObserveMoreAppSyncInfoUseCase_Factory create(
      Provider<BuildAppVersionInfoUseCase> buildAppVersionInfoProvider,
      Provider<BuildLastSyncInfoUseCase> buildLastSyncInfoProvider,
      Provider<LorneLin> lorneLinProvider, Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UnsynchronizedLogEntriesCountProvider> unsynchronizedLogEntriesCountProvider) {
    return new ObserveMoreAppSyncInfoUseCase_Factory(buildAppVersionInfoProvider, buildLastSyncInfoProvider, lorneLinProvider, syncCoordinatorProvider, unsynchronizedLogEntriesCountProvider);
  }

  /**
   * Does no checks of its own. Each argument goes straight to the ObserveMoreAppSyncInfoUseCase
   * constructor, so any null handling is left to that constructor.
   */
  public static ObserveMoreAppSyncInfoUseCase newInstance(
      BuildAppVersionInfoUseCase buildAppVersionInfo,
      BuildLastSyncInfoUseCase buildLastSyncInfo, LorneLin lorneLin,
      SyncCoordinator syncCoordinator,
      UnsynchronizedLogEntriesCountProvider unsynchronizedLogEntriesCountProvider) {
    return new ObserveMoreAppSyncInfoUseCase(buildAppVersionInfo, buildLastSyncInfo, lorneLin, syncCoordinator, unsynchronizedLogEntriesCountProvider);
  }
}
