/*
 * Sets the formatter-provider field of a BloodPressureFormatter from an injected provider.
 * injectMembers fetches one value per call and assigns it directly, so the target field must stay
 * reachable from this package. create and the static method wrap the same assignment.
 */
package com.meldalio.logbook.formatterfamily;

import com.meldalio.logbook.common.measurement.bloodpressure.format.BloodPressureFormatterProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BloodPressureFormatter_MembersInjector implements MembersInjector<BloodPressureFormatter> {
  private final Provider<BloodPressureFormatterProvider> bloodPressureFormatterProvider;

  public BloodPressureFormatter_MembersInjector(
      Provider<BloodPressureFormatterProvider> bloodPressureFormatterProvider) {
    this.bloodPressureFormatterProvider = bloodPressureFormatterProvider;
  }

  public static MembersInjector<BloodPressureFormatter> create(
      Provider<BloodPressureFormatterProvider> bloodPressureFormatterProvider) {
    return new BloodPressureFormatter_MembersInjector(bloodPressureFormatterProvider);
  }

  @Override
  public void injectMembers(BloodPressureFormatter instance) {
    injectBloodPressureFormatterProvider(instance, bloodPressureFormatterProvider.get());
  }

  public static void injectBloodPressureFormatterProvider(BloodPressureFormatter instance,
      BloodPressureFormatterProvider bloodPressureFormatterProvider) {
    instance.bloodPressureFormatterProvider = bloodPressureFormatterProvider;
  }
}
