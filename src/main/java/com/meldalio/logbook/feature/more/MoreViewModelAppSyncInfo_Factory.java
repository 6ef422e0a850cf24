/*
 * Builds MoreViewModelAppSyncInfo from a single ObserveMoreAppSyncInfoUseCase provider. create
 * wraps the provider, get resolves it, and newInstance calls the constructor. Every get therefore
 * returns a new section object.
 */
package com.meldalio.logbook.feature.more;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoreViewModelAppSyncInfo_Factory implements Factory<MoreViewModelAppSyncInfo> {
  private final Provider<ObserveMoreAppSyncInfoUseCase> observeMoreAppSyncInfoProvider;

  private MoreViewModelAppSyncInfo_Factory(
      Provider<ObserveMoreAppSyncInfoUseCase> observeMoreAppSyncInfoProvider) {
    this.observeMoreAppSyncInfoProvider = observeMoreAppSyncInfoProvider;
  }

  @Override
  public MoreViewModelAppSyncInfo get() {
    // The use case is fetched anew on each call. Whether it is the same instance each time depends
    // on how its provider is bound.
    return newInstance(observeMoreAppSyncInfoProvider.get());
  }

  public static MoreViewModelAppSyncInfo_Factory create(
      Provider<ObserveMoreAppSyncInfoUseCase> observeMoreAppSyncInfoProvider) {
    return new MoreViewModelAppSyncInfo_Factory(observeMoreAppSyncInfoProvider);
  }

  public static MoreViewModelAppSyncInfo newInstance(
      ObserveMoreAppSyncInfoUseCase observeMoreAppSyncInfo) {
    return new MoreViewModelAppSyncInfo(observeMoreAppSyncInfo);
  }
}
