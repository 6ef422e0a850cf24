/*
 * Injects three fields into an existing BasalSettingsFragment: the retained view model, the
 * destination arguments provider and the BrazeTrack instance. create stores the three providers.
 * Each injectMembers call asks every provider once and writes the results through the static
 * inject methods, which callers can also use to set one field at a time.
 */
package com.meldalio.logbook.feature.basalsettings;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.braze.BrazeTrack;

import dagger.internal.Provider;

public final class BasalSettingsFragment_MembersInjector implements dagger.MembersInjector {
  private final Provider viewModelProvider;

  private final Provider argsProvider;

  private final Provider brazeTrackProvider;

  private BasalSettingsFragment_MembersInjector(
      Provider viewModelProvider,
      Provider argsProvider,
      Provider brazeTrackProvider) {
    this.viewModelProvider = viewModelProvider;
    this.argsProvider = argsProvider;
    this.brazeTrackProvider = brazeTrackProvider;
  }

  public void injectMembers(Object instance) {
    injectMembers((BasalSettingsFragment) instance);
  }

  public void injectMembers(BasalSettingsFragment instance) {
    // Fields are set in the order view model, arguments, tracking. All three are written before
    // injectMembers returns, so code that runs afterwards finds them set, as long as the providers
    // return non-null values.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
    injectBrazeTrack(instance, (BrazeTrack) brazeTrackProvider.get());
  }

  public static dagger.MembersInjector create(
      Provider viewModelProvider,
      Provider argsProvider,
      Provider brazeTrackProvider) {
    return new BasalSettingsFragment_MembersInjector(viewModelProvider, argsProvider, brazeTrackProvider);
  }

  public static void injectArgsProvider(BasalSettingsFragment instance,
      DestinationArgsProvider<BasalSettingsFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectBrazeTrack(BasalSettingsFragment instance, BrazeTrack brazeTrack) {
    instance.brazeTrack = brazeTrack;
  }

  public static void injectViewModel(BasalSettingsFragment instance,
      RetainedViewModel<BasalSettingsViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
