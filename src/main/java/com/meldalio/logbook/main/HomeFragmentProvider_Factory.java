/*
 * Builds a HomeFragmentProvider for dependency injection by taking one UnifiedHomeScreenUsage from
 * its provider on every get() and passing it to the constructor through newInstance.
 */
package com.meldalio.logbook.main;

import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentProvider_Factory implements Factory<HomeFragmentProvider> {
  private final Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider;

  public HomeFragmentProvider_Factory(
      Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider) {
    this.unifiedHomeScreenUsageProvider = unifiedHomeScreenUsageProvider;
  }

  @Override
  public HomeFragmentProvider get() {
    // Nothing is cached here, so two get() calls build two separate HomeFragmentProvider objects.
    return newInstance(unifiedHomeScreenUsageProvider.get());
  }

  public static HomeFragmentProvider_Factory create(
      Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider) {
    return new HomeFragmentProvider_Factory(unifiedHomeScreenUsageProvider);
  }

  /**
   * Usable without a factory when the usage object is already at hand.
   */
  public static HomeFragmentProvider newInstance(UnifiedHomeScreenUsage unifiedHomeScreenUsage) {
    return new HomeFragmentProvider(unifiedHomeScreenUsage);
  }
}
