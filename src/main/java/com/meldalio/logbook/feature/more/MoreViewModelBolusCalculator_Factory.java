/*
 * Builds MoreViewModelBolusCalculator objects for Dagger from a resource provider, the bolus
 * calculator usage source and the user therapy store. create stores the three providers, since the
 * private constructor admits no other path. get resolves them and forwards the results to
 * newInstance, which constructs a new section each time.
 */
package com.meldalio.logbook.feature.more;

import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoreViewModelBolusCalculator_Factory implements Factory<MoreViewModelBolusCalculator> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider;

  private final Provider<UserTherapyStore> userTherapyStoreProvider;

  private MoreViewModelBolusCalculator_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<UserTherapyStore> userTherapyStoreProvider) {
    this.resourceProvider = resourceProvider;
    this.bolusCalculatorUsageProvider = bolusCalculatorUsageProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
  }

  @Override
  public MoreViewModelBolusCalculator get() {
    // The arguments are resolved in the order resources, usage, therapy store. A failure in one
    // provider stops the call before later providers run.
    return newInstance(resourceProvider.get(), bolusCalculatorUsageProvider.get(), userTherapyStoreProvider.get());
  }

  public static MoreViewModelBolusCalculator_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider,
      Provider<UserTherapyStore> userTherapyStoreProvider) {
    return new MoreViewModelBolusCalculator_Factory(resourceProvider, bolusCalculatorUsageProvider, userTherapyStoreProvider);
  }

  /**
   * Parameters match the section constructor one for one. Adding a dependency there means updating
   * this method, get, create and the constructor above together.
   */
  public static MoreViewModelBolusCalculator newInstance(ResourceProvider resourceProvider,
      BolusCalculatorUsage bolusCalculatorUsage, UserTherapyStore userTherapyStore) {
    return new MoreViewModelBolusCalculator(resourceProvider, bolusCalculatorUsage, userTherapyStore);
  }
}
