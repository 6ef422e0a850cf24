package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.extensions.RPMDateTimeFormatProvider;

import yt.b_2;

import zt.g_2;

/**
 * Writes the view model and the date-time format provider into a NoteDetailsFragment.
 */
public final class NoteDetailsFragment_MembersInjector implements b_2 {
  private final g_2 viewModelProvider;

  private final g_2 dateTimeFormatProvider;

  private NoteDetailsFragment_MembersInjector(
      g_2 viewModelProvider,
      g_2 dateTimeFormatProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
  }

  /**
   * Any argument that is not a NoteDetailsFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((NoteDetailsFragment) instance);
  }

  public void injectMembers(NoteDetailsFragment instance) {
    // Fresh values are read from both fields on every call. The view model is assigned before the
    // format provider.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectDateTimeFormatProvider(instance, (RPMDateTimeFormatProvider) dateTimeFormatProvider.get());
  }

  public static b_2 create(
      g_2 viewModelProvider,
      g_2 dateTimeFormatProvider) {
    return new NoteDetailsFragment_MembersInjector(viewModelProvider, dateTimeFormatProvider);
  }

  public static void injectDateTimeFormatProvider(NoteDetailsFragment instance,
      RPMDateTimeFormatProvider dateTimeFormatProvider) {
    // The fragment field must stay writable from this package for this static assignment to
    // compile.
    instance.dateTimeFormatProvider = dateTimeFormatProvider;
  }

  public static void injectViewModel(NoteDetailsFragment instance,
      RetainedViewModel<NoteDetailsViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
