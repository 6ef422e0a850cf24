/*
 * Injects the two fields NoteDetailsFragment needs, its retained view model and its date-time
 * format provider, from Dagger providers supplied at creation. create builds the injector, and
 * injectMembers takes a value from each provider and assigns it through the static setters, which
 * can also be called on their own.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.extensions.RPMDateTimeFormatProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class NoteDetailsFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private final Provider dateTimeFormatProvider;

  private NoteDetailsFragment_MembersInjector(
      Provider viewModelProvider,
      Provider dateTimeFormatProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
  }

  /**
   * Untyped entry point required by MembersInjector; passing anything other than a
   * NoteDetailsFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((NoteDetailsFragment) instance);
  }

  /**
   * The view model is assigned before the format provider, so a provider that throws leaves the
   * later field unset.
   */
  public void injectMembers(NoteDetailsFragment instance) {
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectDateTimeFormatProvider(instance, (RPMDateTimeFormatProvider) dateTimeFormatProvider.get());
  }

  public static MembersInjector create(
      Provider viewModelProvider,
      Provider dateTimeFormatProvider) {
    return new NoteDetailsFragment_MembersInjector(viewModelProvider, dateTimeFormatProvider);
  }

  public static void injectDateTimeFormatProvider(NoteDetailsFragment instance,
      RPMDateTimeFormatProvider dateTimeFormatProvider) {
    instance.dateTimeFormatProvider = dateTimeFormatProvider;
  }

  public static void injectViewModel(NoteDetailsFragment instance,
      RetainedViewModel<NoteDetailsViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
