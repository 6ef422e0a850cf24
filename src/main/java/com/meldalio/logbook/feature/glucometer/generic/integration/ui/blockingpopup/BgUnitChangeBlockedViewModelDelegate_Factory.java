package com.meldalio.logbook.feature.glucometer.generic.integration.ui.blockingpopup;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue;
import com.meldalio.resources.tools.ResourceProvider;

import injection.Factory;
import injection.Provider2;

/**
 * Builds BgUnitChangeBlockedViewModelDelegate from resources, the measurement store and the popup
 * queue.
 */
public final class BgUnitChangeBlockedViewModelDelegate_Factory implements Factory<BgUnitChangeBlockedViewModelDelegate> {
  private final Provider2<ResourceProvider> resourceProvider;

  private final Provider2<GlucoseConcentrationMeasurementStore> therapyPreferencesProvider;

  private final Provider2<PopupActionQueue> popupActionQueueProvider;

  private BgUnitChangeBlockedViewModelDelegate_Factory(
      Provider2<ResourceProvider> resourceProvider,
      Provider2<GlucoseConcentrationMeasurementStore> therapyPreferencesProvider,
      Provider2<PopupActionQueue> popupActionQueueProvider) {
    this.resourceProvider = resourceProvider;
    this.therapyPreferencesProvider = therapyPreferencesProvider;
    this.popupActionQueueProvider = popupActionQueueProvider;
  }

  @Override
  public BgUnitChangeBlockedViewModelDelegate get() {
    // Each call returns a new delegate built from freshly read providers in constructor order.
    return newInstance(resourceProvider.get(), therapyPreferencesProvider.get(), popupActionQueueProvider.get());
  }

  public static BgUnitChangeBlockedViewModelDelegate_Factory create(
      Provider2<ResourceProvider> resourceProvider,
      Provider2<GlucoseConcentrationMeasurementStore> therapyPreferencesProvider,
      Provider2<PopupActionQueue> popupActionQueueProvider) {
    return new BgUnitChangeBlockedViewModelDelegate_Factory(resourceProvider, therapyPreferencesProvider, popupActionQueueProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static BgUnitChangeBlockedViewModelDelegate newInstance(ResourceProvider resourceProvider,
      GlucoseConcentrationMeasurementStore therapyPreferences,
      PopupActionQueue popupActionQueue) {
    return new BgUnitChangeBlockedViewModelDelegate(resourceProvider, therapyPreferences, popupActionQueue);
  }
}
