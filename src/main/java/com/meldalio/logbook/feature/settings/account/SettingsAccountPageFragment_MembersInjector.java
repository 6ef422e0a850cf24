/*
 * Fills three fields of a SettingsAccountPageFragment: its retained view model, its
 * SettingsAdapter and its AnonymousImageLoader. The factory holds one provider per field, and
 * injectMembers asks each provider for a value and hands it to the matching static inject method.
 * Those methods assign the field directly, so the fields must be visible from this package.
 */
package com.meldalio.logbook.feature.settings.account;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;
import com.meldalio.logbook.feature.settings.adapter.SettingsAdapter;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SettingsAccountPageFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private final Provider settingsAdapterProvider;

  private final Provider imageLoaderProvider;

  private SettingsAccountPageFragment_MembersInjector(
      Provider viewModelProvider,
      Provider settingsAdapterProvider,
      Provider imageLoaderProvider) {
    this.viewModelProvider = viewModelProvider;
    this.settingsAdapterProvider = settingsAdapterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector create(
      Provider viewModelProvider,
      Provider settingsAdapterProvider,
      Provider imageLoaderProvider) {
    return new SettingsAccountPageFragment_MembersInjector(viewModelProvider, settingsAdapterProvider, imageLoaderProvider);
  }

  public void injectMembers(Object instance) {
    // Implements the raw MembersInjector method; any object that is not a
    // SettingsAccountPageFragment throws ClassCastException.
    injectMembers((SettingsAccountPageFragment) instance);
  }

  public void injectMembers(SettingsAccountPageFragment instance) {
    // Fields are set in this order. If a provider throws, the fields before it are already
    // assigned and the later ones stay as they were.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectSettingsAdapter(instance, (SettingsAdapter) settingsAdapterProvider.get());
    injectImageLoader(instance, (AnonymousImageLoader) imageLoaderProvider.get());
  }

  /**
   * The static inject methods let callers set one field with a value they already have, without
   * going through the providers.
   */
  public static void injectViewModel(SettingsAccountPageFragment instance,
      RetainedViewModel<SettingsAccountPageViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSettingsAdapter(SettingsAccountPageFragment instance,
      SettingsAdapter settingsAdapter) {
    instance.settingsAdapter = settingsAdapter;
  }

  public static void injectImageLoader(SettingsAccountPageFragment instance,
      AnonymousImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
