/*
 * Sets the four dependency fields of a SettingsPersonalPageFragment from stored providers. The
 * injector is built once, through create or the constructor, with one provider per field.
 * injectMembers then asks each provider for a value in a fixed order (view model, adapter, gender
 * formatter, image loader) and writes each value straight into the fragment's field through the
 * matching static inject method. Because get is called again on every injection, whether fragments
 * share an object depends on the provider, not on this class.
 */
package com.meldalio.logbook.feature.settings.personal;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;
import com.meldalio.logbook.common.user.userprofile.GenderFormatter;
import com.meldalio.logbook.feature.settings.adapter.SettingsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPersonalPageFragment_MembersInjector implements MembersInjector<SettingsPersonalPageFragment> {
  private final Provider<RetainedViewModel<SettingsPersonalPageViewModel>> viewModelProvider;

  private final Provider<SettingsAdapter> settingsAdapterProvider;

  private final Provider<GenderFormatter> genderFormatterProvider;

  private final Provider<AnonymousImageLoader> imageLoaderProvider;

  public SettingsPersonalPageFragment_MembersInjector(
      Provider<RetainedViewModel<SettingsPersonalPageViewModel>> viewModelProvider,
      Provider<SettingsAdapter> settingsAdapterProvider,
      Provider<GenderFormatter> genderFormatterProvider,
      Provider<AnonymousImageLoader> imageLoaderProvider) {
    this.viewModelProvider = viewModelProvider;
    this.settingsAdapterProvider = settingsAdapterProvider;
    this.genderFormatterProvider = genderFormatterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SettingsPersonalPageFragment> create(
      Provider<RetainedViewModel<SettingsPersonalPageViewModel>> viewModelProvider,
      Provider<SettingsAdapter> settingsAdapterProvider,
      Provider<GenderFormatter> genderFormatterProvider,
      Provider<AnonymousImageLoader> imageLoaderProvider) {
    return new SettingsPersonalPageFragment_MembersInjector(viewModelProvider, settingsAdapterProvider, genderFormatterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(SettingsPersonalPageFragment instance) {
    // Providers are read in this order, so if one throws, the fields before it stay set and the
    // later ones are left untouched by this call.
    injectViewModel(instance, viewModelProvider.get());
    injectSettingsAdapter(instance, settingsAdapterProvider.get());
    injectGenderFormatter(instance, genderFormatterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectViewModel(SettingsPersonalPageFragment instance,
      RetainedViewModel<SettingsPersonalPageViewModel> viewModel) {
    // The field is assigned directly from another class, so it cannot be private, and any value it
    // already held is overwritten.
    instance.viewModel = viewModel;
  }

  public static void injectSettingsAdapter(SettingsPersonalPageFragment instance,
      SettingsAdapter settingsAdapter) {
    instance.settingsAdapter = settingsAdapter;
  }

  public static void injectGenderFormatter(SettingsPersonalPageFragment instance,
      GenderFormatter genderFormatter) {
    instance.genderFormatter = genderFormatter;
  }

  public static void injectImageLoader(SettingsPersonalPageFragment instance,
      AnonymousImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
