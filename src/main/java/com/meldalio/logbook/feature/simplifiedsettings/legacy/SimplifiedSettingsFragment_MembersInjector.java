/*
 * Fills the four dependency fields of a SimplifiedSettingsFragment as a Dagger MembersInjector:
 * the view model holder, pixel converter, card factory and tracking. create captures one provider
 * per field, and injectMembers asks each provider for a value and passes it to the matching static
 * inject method. The static methods write the fragment's fields directly, so they can also set one
 * field without any provider.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsTracking;
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.factory.SimplifiedSettingsCardFactory;
import com.meldalio.resources.tools.PixelConverter;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds providers, not values, so nothing is resolved until injectMembers runs on a given
 * fragment.
 */
public final class SimplifiedSettingsFragment_MembersInjector implements MembersInjector<SimplifiedSettingsFragment> {
  private final Provider<RetainedViewModel<SimplifiedSettingsViewModel>> viewModelProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  private final Provider<SimplifiedSettingsCardFactory> cardsFactoryProvider;

  private final Provider<SimplifiedSettingsTracking> trackingProvider;

  /**
   * Private, so instances come only from create; the providers are stored as given, with no null
   * check here.
   */
  private SimplifiedSettingsFragment_MembersInjector(
      Provider<RetainedViewModel<SimplifiedSettingsViewModel>> viewModelProvider,
      Provider<PixelConverter> pixelConverterProvider,
      Provider<SimplifiedSettingsCardFactory> cardsFactoryProvider,
      Provider<SimplifiedSettingsTracking> trackingProvider) {
    this.viewModelProvider = viewModelProvider;
    this.pixelConverterProvider = pixelConverterProvider;
    this.cardsFactoryProvider = cardsFactoryProvider;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<SimplifiedSettingsFragment> create(
      Provider<RetainedViewModel<SimplifiedSettingsViewModel>> viewModelProvider,
      Provider<PixelConverter> pixelConverterProvider,
      Provider<SimplifiedSettingsCardFactory> cardsFactoryProvider,
      Provider<SimplifiedSettingsTracking> trackingProvider) {
    return new SimplifiedSettingsFragment_MembersInjector(viewModelProvider, pixelConverterProvider, cardsFactoryProvider, trackingProvider);
  }

  /**
   * Each call pulls a value from every provider again, so injecting two fragments asks each
   * provider twice; whether they share one object depends on the provider.
   */
  @Override
  public void injectMembers(SimplifiedSettingsFragment instance) {
    // Fields are set in a fixed order: view model, pixel converter, card factory, tracking. If a
    // provider throws, the fields that come after it in that order stay unset.
    injectViewModel(instance, viewModelProvider.get());
    injectPixelConverter(instance, pixelConverterProvider.get());
    injectCardsFactory(instance, cardsFactoryProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  public static void injectViewModel(SimplifiedSettingsFragment instance,
      RetainedViewModel<SimplifiedSettingsViewModel> viewModel) {
    // A direct field write from another class in the same package, so the fragment's field cannot
    // be private; a second call replaces the earlier value.
    instance.viewModel = viewModel;
  }

  public static void injectPixelConverter(SimplifiedSettingsFragment instance,
      PixelConverter pixelConverter) {
    instance.pixelConverter = pixelConverter;
  }

  public static void injectCardsFactory(SimplifiedSettingsFragment instance,
      SimplifiedSettingsCardFactory cardsFactory) {
    instance.cardsFactory = cardsFactory;
  }

  public static void injectTracking(SimplifiedSettingsFragment instance,
      SimplifiedSettingsTracking tracking) {
    instance.tracking = tracking;
  }
}
