/*
 * Creates HyperHypoConverter objects from three suppliers: an AGPHyperHypoCountZoneDetector, an
 * AgpHyperHypoCounter and a ResourceProvider. create stores them, and each get call resolves all
 * three in that order. It passes them to newInstance, which calls the constructor. The detector's
 * own factory in this package takes no dependencies.
 */
package com.meldalio.logbook.common.statistics.converters;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HyperHypoConverter_Factory implements Factory<HyperHypoConverter> {
  private final Provider<AGPHyperHypoCountZoneDetector> hyperHypoCountZoneDetectorProvider;

  private final Provider<AgpHyperHypoCounter> hyperHypoCounterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Stores the three suppliers unresolved; nothing is built until get runs.
   */
  private HyperHypoConverter_Factory(
      Provider<AGPHyperHypoCountZoneDetector> hyperHypoCountZoneDetectorProvider,
      Provider<AgpHyperHypoCounter> hyperHypoCounterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.hyperHypoCountZoneDetectorProvider = hyperHypoCountZoneDetectorProvider;
    this.hyperHypoCounterProvider = hyperHypoCounterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public HyperHypoConverter get() {
    // Three dependencies are resolved on each call, so every new converter gets whatever each
    // binding supplies at that moment.
    return newInstance(hyperHypoCountZoneDetectorProvider.get(), hyperHypoCounterProvider.get(), resourceProvider.get());
  }

  public static HyperHypoConverter_Factory create(
      Provider<AGPHyperHypoCountZoneDetector> hyperHypoCountZoneDetectorProvider,
      Provider<AgpHyperHypoCounter> hyperHypoCounterProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new HyperHypoConverter_Factory(hyperHypoCountZoneDetectorProvider, hyperHypoCounterProvider, resourceProvider);
  }

  public static HyperHypoConverter newInstance(
      AGPHyperHypoCountZoneDetector hyperHypoCountZoneDetector,
      AgpHyperHypoCounter hyperHypoCounter, ResourceProvider resourceProvider) {
    return new HyperHypoConverter(hyperHypoCountZoneDetector, hyperHypoCounter, resourceProvider);
  }
}
