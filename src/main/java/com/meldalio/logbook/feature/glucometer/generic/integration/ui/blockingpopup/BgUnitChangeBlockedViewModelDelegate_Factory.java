/*
 * Builds BgUnitChangeBlockedViewModelDelegate instances from a ResourceProvider, the glucose
 * concentration measurement store and the popup action queue. create() stores the three providers,
 * get() resolves them and calls newInstance(), which passes them to the delegate constructor. A
 * new delegate is made on every get(), and the factory itself holds only providers.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.ui.blockingpopup;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BgUnitChangeBlockedViewModelDelegate_Factory implements Factory<BgUnitChangeBlockedViewModelDelegate> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GlucoseConcentrationMeasurementStore> therapyPreferencesProvider;

  /**
   * BGMismatchViewModelDelegate_Factory takes the same PopupActionQueue type. Whether both
   * delegates get one queue depends on how that binding is scoped.
   */
  private final Provider<PopupActionQueue> popupActionQueueProvider;

  private BgUnitChangeBlockedViewModelDelegate_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<GlucoseConcentrationMeasurementStore> therapyPreferencesProvider,
      Provider<PopupActionQueue> popupActionQueueProvider) {
    this.resourceProvider = resourceProvider;
    this.therapyPreferencesProvider = therapyPreferencesProvider;
    this.popupActionQueueProvider = popupActionQueueProvider;
  }

  @Override
  public BgUnitChangeBlockedViewModelDelegate get() {
    // Three provider calls in field order, then one constructor call.
    return newInstance(resourceProvider.get(), therapyPreferencesProvider.get(), popupActionQueueProvider.get());
  }

  public static BgUnitChangeBlockedViewModelDelegate_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<GlucoseConcentrationMeasurementStore> therapyPreferencesProvider,
      Provider<PopupActionQueue> popupActionQueueProvider) {
    return new BgUnitChangeBlockedViewModelDelegate_Factory(resourceProvider, therapyPreferencesProvider, popupActionQueueProvider);
  }

  public static BgUnitChangeBlockedViewModelDelegate newInstance(ResourceProvider resourceProvider,
      GlucoseConcentrationMeasurementStore therapyPreferences,
      PopupActionQueue popupActionQueue) {
    return new BgUnitChangeBlockedViewModelDelegate(resourceProvider, therapyPreferences, popupActionQueue);
  }
}
