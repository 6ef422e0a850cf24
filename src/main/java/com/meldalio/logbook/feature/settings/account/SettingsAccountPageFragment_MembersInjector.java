package com.meldalio.logbook.feature.settings.account;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;
import com.meldalio.logbook.feature.settings.adapter.SettingsAdapter;

import yt.b_2;

import zt.g_2;

/**
 * Fills the view model, settings adapter and image loader fields of a SettingsAccountPageFragment.
 */
public final class SettingsAccountPageFragment_MembersInjector implements b_2 {
  private final g_2 viewModelProvider;

  private final g_2 settingsAdapterProvider;

  private final g_2 imageLoaderProvider;

  private SettingsAccountPageFragment_MembersInjector(
      g_2 viewModelProvider,
      g_2 settingsAdapterProvider,
      g_2 imageLoaderProvider) {
    this.viewModelProvider = viewModelProvider;
    this.settingsAdapterProvider = settingsAdapterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static b_2 create(
      g_2 viewModelProvider,
      g_2 settingsAdapterProvider,
      g_2 imageLoaderProvider) {
    return new SettingsAccountPageFragment_MembersInjector(viewModelProvider, settingsAdapterProvider, imageLoaderProvider);
  }

  public void injectMembers(Object instance) {
    // Throws ClassCastException for any other type.
    injectMembers((SettingsAccountPageFragment) instance);
  }

  public void injectMembers(SettingsAccountPageFragment instance) {
    // Fields are set in this order, each from its own source. If a source throws, the later fields
    // stay unset.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectSettingsAdapter(instance, (SettingsAdapter) settingsAdapterProvider.get());
    injectImageLoader(instance, (AnonymousImageLoader) imageLoaderProvider.get());
  }

  /**
   * These static setters let a caller set one field directly, without going through a source.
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
