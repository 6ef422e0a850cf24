/*
 * Builds the deep-link use case for Dagger's object graph: get() pulls an activity-typed
 * DeepLinkCoordinator from the held provider and hands it to newInstance, which calls the use
 * case's constructor.
 */
package com.meldalio.logbook.product;

import android.app.Activity;

import com.meldalio.deeplinks.api.DeepLinkCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObfuscateLegacyDeepLinkUseCase_Factory implements Factory<ObfuscateLegacyDeepLinkUseCase> {
  private final Provider<DeepLinkCoordinator<Activity>> deepLinkCoordinatorProvider;

  public ObfuscateLegacyDeepLinkUseCase_Factory(
      Provider<DeepLinkCoordinator<Activity>> deepLinkCoordinatorProvider) {
    this.deepLinkCoordinatorProvider = deepLinkCoordinatorProvider;
  }

  @Override
  public ObfuscateLegacyDeepLinkUseCase get() {
    // Every call resolves the provider again and constructs a new use case, because nothing is
    // cached here.
    return newInstance(deepLinkCoordinatorProvider.get());
  }

  public static ObfuscateLegacyDeepLinkUseCase_Factory create(
      Provider<DeepLinkCoordinator<Activity>> deepLinkCoordinatorProvider) {
    return new ObfuscateLegacyDeepLinkUseCase_Factory(deepLinkCoordinatorProvider);
  }

  public static ObfuscateLegacyDeepLinkUseCase newInstance(
      DeepLinkCoordinator<Activity> deepLinkCoordinator) {
    return new ObfuscateLegacyDeepLinkUseCase(deepLinkCoordinator);
  }
}
