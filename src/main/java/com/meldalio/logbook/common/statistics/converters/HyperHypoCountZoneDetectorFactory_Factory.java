/*
 * Builds HyperHypoCountZoneDetectorFactory instances for Dagger. It keeps three providers: the use
 * case that reports whether AGP is enabled, the AGP zone detector and the default zone detector.
 * Each get call draws one value from each provider and passes them, in that order, to newInstance,
 * which runs the constructor. Both detectors are always supplied, so this class makes no choice
 * between them.
 */
package com.meldalio.logbook.common.statistics.converters;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.logbook.common.agpcolors.AGPHyperHypoCountZoneDetector;
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase;

public final class HyperHypoCountZoneDetectorFactory_Factory implements Factory<HyperHypoCountZoneDetectorFactory> {
  private final Provider<IsAgpEnabledUseCase> isAgpEnabledProvider;

  private final Provider<AGPHyperHypoCountZoneDetector> agpHyperHypoCountZoneDetectorProvider;

  private final Provider<DefaultHyperHypoCountZoneDetector> defaultHyperHypoCountZoneDetectorProvider;

  public HyperHypoCountZoneDetectorFactory_Factory(
      Provider<IsAgpEnabledUseCase> isAgpEnabledProvider,
      Provider<AGPHyperHypoCountZoneDetector> agpHyperHypoCountZoneDetectorProvider,
      Provider<DefaultHyperHypoCountZoneDetector> defaultHyperHypoCountZoneDetectorProvider) {
    this.isAgpEnabledProvider = isAgpEnabledProvider;
    this.agpHyperHypoCountZoneDetectorProvider = agpHyperHypoCountZoneDetectorProvider;
    this.defaultHyperHypoCountZoneDetectorProvider = defaultHyperHypoCountZoneDetectorProvider;
  }

  @Override
  public HyperHypoCountZoneDetectorFactory get() {
    // Both detectors are resolved on every get, so if their bindings are unscoped, the cost of
    // building each one is paid every time.
    return newInstance(isAgpEnabledProvider.get(), agpHyperHypoCountZoneDetectorProvider.get(), defaultHyperHypoCountZoneDetectorProvider.get());
  }

  public static HyperHypoCountZoneDetectorFactory_Factory create(
      Provider<IsAgpEnabledUseCase> isAgpEnabledProvider,
      Provider<AGPHyperHypoCountZoneDetector> agpHyperHypoCountZoneDetectorProvider,
      Provider<DefaultHyperHypoCountZoneDetector> defaultHyperHypoCountZoneDetectorProvider) {
    return new HyperHypoCountZoneDetectorFactory_Factory(isAgpEnabledProvider, agpHyperHypoCountZoneDetectorProvider, defaultHyperHypoCountZoneDetectorProvider);
  }

  /**
   * Static entry for callers that already hold the three dependencies and need no providers.
   */
  public static HyperHypoCountZoneDetectorFactory newInstance(
      IsAgpEnabledUseCase isAgpEnabledUseCase,
      AGPHyperHypoCountZoneDetector agpHyperHypoCountZoneDetector,
      DefaultHyperHypoCountZoneDetector defaultHyperHypoCountZoneDetector) {
    return new HyperHypoCountZoneDetectorFactory(isAgpEnabledUseCase, agpHyperHypoCountZoneDetector, defaultHyperHypoCountZoneDetector);
  }
}
