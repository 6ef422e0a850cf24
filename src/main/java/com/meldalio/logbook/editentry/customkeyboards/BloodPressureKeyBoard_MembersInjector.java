/*
 * Places a formatter provider into a blood-pressure keyboard's field using Dagger member
 * injection. The injector keeps a Provider, and each injectMembers call takes one value from it
 * and assigns it directly to the keyboard's field. That field must therefore be reachable from
 * this package.
 */
package com.meldalio.logbook.editentry.customkeyboards;

import com.meldalio.logbook.common.measurement.bloodpressure.format.BloodPressureFormatterProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BloodPressureKeyBoard_MembersInjector implements MembersInjector<BloodPressureKeyBoard> {
  private final Provider<BloodPressureFormatterProvider> bloodPressureFormatterProvider;

  public BloodPressureKeyBoard_MembersInjector(
      Provider<BloodPressureFormatterProvider> bloodPressureFormatterProvider) {
    this.bloodPressureFormatterProvider = bloodPressureFormatterProvider;
  }

  public static MembersInjector<BloodPressureKeyBoard> create(
      Provider<BloodPressureFormatterProvider> bloodPressureFormatterProvider) {
    return new BloodPressureKeyBoard_MembersInjector(bloodPressureFormatterProvider);
  }

  @Override
  public void injectMembers(BloodPressureKeyBoard instance) {
    // Calls get() on every injection, so whether several keyboards share one instance depends on
    // how the binding is scoped.
    injectBloodPressureFormatterProvider(instance, bloodPressureFormatterProvider.get());
  }

  /**
   * Static, so a caller that already holds the value can set the field without going through a
   * Provider.
   */
  public static void injectBloodPressureFormatterProvider(BloodPressureKeyBoard instance,
      BloodPressureFormatterProvider bloodPressureFormatterProvider) {
    instance.bloodPressureFormatterProvider = bloodPressureFormatterProvider;
  }
}
