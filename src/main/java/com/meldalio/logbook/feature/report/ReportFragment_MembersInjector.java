/*
 * Fills the viewModel field of a ReportFragment. injectMembers asks the stored provider for a
 * RetainedViewModel<ReportViewModel> and hands it to injectViewModel, which assigns it straight
 * onto the fragment.
 */
package com.meldalio.logbook.feature.report;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.feature.report.fragment.ReportViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFragment_MembersInjector implements MembersInjector<ReportFragment> {
  private final Provider viewModelProvider;

  public ReportFragment_MembersInjector(Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ReportFragment> create(Provider viewModelProvider) {
    return new ReportFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ReportFragment instance) {
    // The raw provider is cast on each call, so a provider yielding anything but a
    // RetainedViewModel fails here with ClassCastException.
    injectViewModel(instance, (RetainedViewModel<ReportViewModel>) viewModelProvider.get());
  }

  public static void injectViewModel(ReportFragment instance,
      RetainedViewModel<ReportViewModel> viewModel) {
    // Direct assignment needs viewModel to be a non-private field of ReportFragment that code in
    // this package can reach.
    instance.viewModel = viewModel;
  }
}
