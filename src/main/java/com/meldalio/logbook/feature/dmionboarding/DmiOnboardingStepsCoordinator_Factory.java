/*
 * Builds DmiOnboardingStepsCoordinator from a DmiOnboardingHelper and an HbA1cMeasurementStore.
 * create wraps the two providers without resolving them. get resolves both at call time and
 * forwards them to newInstance, which calls the coordinator's constructor in the same order.
 */
package com.meldalio.logbook.feature.dmionboarding;

import com.meldalio.logbook.common.estimatedhba1c.android.DmiOnboardingHelper;
import com.meldalio.logbook.common.measurement.hba1c.HbA1cMeasurementStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DmiOnboardingStepsCoordinator_Factory implements Factory<DmiOnboardingStepsCoordinator> {
  private final Provider<DmiOnboardingHelper> dmiOnboardingHelperProvider;

  private final Provider<HbA1cMeasurementStore> hbA1cMeasurementStoreProvider;

  public DmiOnboardingStepsCoordinator_Factory(
      Provider<DmiOnboardingHelper> dmiOnboardingHelperProvider,
      Provider<HbA1cMeasurementStore> hbA1cMeasurementStoreProvider) {
    this.dmiOnboardingHelperProvider = dmiOnboardingHelperProvider;
    this.hbA1cMeasurementStoreProvider = hbA1cMeasurementStoreProvider;
  }

  @Override
  public DmiOnboardingStepsCoordinator get() {
    // The helper is fetched before the store. Each get returns a new coordinator, but the helper
    // and the store may be shared if their own bindings are scoped.
    return newInstance(dmiOnboardingHelperProvider.get(), hbA1cMeasurementStoreProvider.get());
  }

  public static DmiOnboardingStepsCoordinator_Factory create(
      Provider<DmiOnboardingHelper> dmiOnboardingHelperProvider,
      Provider<HbA1cMeasurementStore> hbA1cMeasurementStoreProvider) {
    return new DmiOnboardingStepsCoordinator_Factory(dmiOnboardingHelperProvider, hbA1cMeasurementStoreProvider);
  }

  /**
   * Usable directly when both dependencies are already built, without going through the providers.
   */
  public static DmiOnboardingStepsCoordinator newInstance(DmiOnboardingHelper dmiOnboardingHelper,
      HbA1cMeasurementStore hbA1cMeasurementStore) {
    return new DmiOnboardingStepsCoordinator(dmiOnboardingHelper, hbA1cMeasurementStore);
  }
}
