/*
 * Dagger members injector that fills the viewModel, resourceProvider and timeFormatter fields of a
 * FixPenEntryFragment. create stores one provider per field. injectMembers pulls a value from each
 * provider and assigns it through the static inject methods, which can also set a single field on
 * their own.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class FixPenEntryFragment_MembersInjector implements MembersInjector<FixPenEntryFragment> {
  private final Provider<RetainedViewModel<FixPenEntryViewModel>> viewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private FixPenEntryFragment_MembersInjector(
      Provider<RetainedViewModel<FixPenEntryViewModel>> viewModelProvider, Provider<ResourceProvider> resourceProvider,
      Provider<TimeFormatter> timeFormatterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.resourceProvider = resourceProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  public static MembersInjector<FixPenEntryFragment> create(
      Provider<RetainedViewModel<FixPenEntryViewModel>> viewModelProvider, Provider<ResourceProvider> resourceProvider,
      Provider<TimeFormatter> timeFormatterProvider) {
    return new FixPenEntryFragment_MembersInjector(viewModelProvider, resourceProvider, timeFormatterProvider);
  }

  public static void injectResourceProvider(FixPenEntryFragment instance, ResourceProvider resourceProvider) {
    // These setters write the fragment's fields directly, so those fields must not be private and
    // must stay visible from this package.
    instance.resourceProvider = resourceProvider;
  }

  public static void injectTimeFormatter(FixPenEntryFragment instance, TimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }

  /**
   * The fragment receives the RetainedViewModel wrapper, not a FixPenEntryViewModel, so reaching
   * the view model itself is left to the fragment.
   */
  public static void injectViewModel(FixPenEntryFragment instance,
      RetainedViewModel<FixPenEntryViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(FixPenEntryFragment instance) {
    // Providers are asked at injection time, not when the injector is created. Each injectMembers
    // call therefore requests all three values again, and whether they repeat instances depends on
    // how the providers are scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectTimeFormatter(instance, timeFormatterProvider.get());
  }
}
