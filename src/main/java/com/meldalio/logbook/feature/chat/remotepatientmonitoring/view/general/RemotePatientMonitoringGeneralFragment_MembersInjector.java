/*
 * Supplies RemotePatientMonitoringGeneralFragment with its retained view model and date-time
 * format provider through Dagger. The instance built by create keeps the two providers, and
 * injectMembers asks each one for a value and writes it into the fragment through static setters
 * that other code can also call directly.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.extensions.RPMDateTimeFormatProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class RemotePatientMonitoringGeneralFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private final Provider dateTimeFormatProvider;

  private RemotePatientMonitoringGeneralFragment_MembersInjector(
      Provider viewModelProvider,
      Provider dateTimeFormatProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
  }

  /**
   * Untyped form required by MembersInjector; it casts and delegates, so passing another type
   * throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((RemotePatientMonitoringGeneralFragment) instance);
  }

  /**
   * Fields are set in a fixed order, view model first, so an exception from the first provider
   * leaves both fields untouched.
   */
  public void injectMembers(RemotePatientMonitoringGeneralFragment instance) {
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectDateTimeFormatProvider(instance, (RPMDateTimeFormatProvider) dateTimeFormatProvider.get());
  }

  public static MembersInjector create(
      Provider viewModelProvider,
      Provider dateTimeFormatProvider) {
    return new RemotePatientMonitoringGeneralFragment_MembersInjector(viewModelProvider, dateTimeFormatProvider);
  }

  public static void injectDateTimeFormatProvider(
      RemotePatientMonitoringGeneralFragment instance,
      RPMDateTimeFormatProvider dateTimeFormatProvider) {
    instance.dateTimeFormatProvider = dateTimeFormatProvider;
  }

  public static void injectViewModel(RemotePatientMonitoringGeneralFragment instance,
      RetainedViewModel<RemotePatientMonitoringViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
