/*
 * Supplies BGMismatchViewModelDelegate instances from four providers: a ResourceProvider, the
 * glucose concentration measurement store, a GetActiveBgUnitRestrictionUseCase and the popup
 * action queue. create() stores them, get() resolves each one and calls newInstance(), and
 * newInstance() invokes the delegate constructor with the values in that order. No delegate is
 * cached, so each get() builds a new one, though the objects the providers return may be shared if
 * their own bindings are scoped.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.ui.blockingpopup;

import com.meldalio.logbook.common.cgm.core.GetActiveBgUnitRestrictionUseCase;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BGMismatchViewModelDelegate_Factory implements Factory<BGMismatchViewModelDelegate> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GlucoseConcentrationMeasurementStore> therapyPreferencesProvider;

  /**
   * The delegate receives the resolved use case object, not this provider.
   */
  private final Provider<GetActiveBgUnitRestrictionUseCase> getActiveBgUnitRestrictionProvider;

  private final Provider<PopupActionQueue> popupActionQueueProvider;

  private BGMismatchViewModelDelegate_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<GlucoseConcentrationMeasurementStore> therapyPreferencesProvider,
      Provider<GetActiveBgUnitRestrictionUseCase> getActiveBgUnitRestrictionProvider,
      Provider<PopupActionQueue> popupActionQueueProvider) {
    this.resourceProvider = resourceProvider;
    this.therapyPreferencesProvider = therapyPreferencesProvider;
    this.getActiveBgUnitRestrictionProvider = getActiveBgUnitRestrictionProvider;
    this.popupActionQueueProvider = popupActionQueueProvider;
  }

  @Override
  public BGMismatchViewModelDelegate get() {
    // Four lookups per call in left-to-right order. An exception from any provider aborts
    // construction before the delegate exists.
    return newInstance(resourceProvider.get(), therapyPreferencesProvider.get(), getActiveBgUnitRestrictionProvider.get(), popupActionQueueProvider.get());
  }

  public static BGMismatchViewModelDelegate_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<GlucoseConcentrationMeasurementStore> therapyPreferencesProvider,
      Provider<GetActiveBgUnitRestrictionUseCase> getActiveBgUnitRestrictionProvider,
      Provider<PopupActionQueue> popupActionQueueProvider) {
    return new BGMismatchViewModelDelegate_Factory(resourceProvider, therapyPreferencesProvider, getActiveBgUnitRestrictionProvider, popupActionQueueProvider);
  }

  /**
   * Parameter order matches the delegate constructor and must stay aligned with it, since the
   * values are forwarded unchanged.
   */
  public static BGMismatchViewModelDelegate newInstance(ResourceProvider resourceProvider,
      GlucoseConcentrationMeasurementStore therapyPreferences,
      GetActiveBgUnitRestrictionUseCase getActiveBgUnitRestriction,
      PopupActionQueue popupActionQueue) {
    return new BGMismatchViewModelDelegate(resourceProvider, therapyPreferences, getActiveBgUnitRestriction, popupActionQueue);
  }
}
