/*
 * Fills the six dependency fields of a SimplifiedSettingsDialog: event bus, enabled-feature
 * source, dispatcher source, pixel converter, card factory and SimplifiedSettingsModel. The
 * injector keeps one provider per field, set once through create or the constructor. injectMembers
 * reads each provider and hands the value to a matching static inject method, which assigns the
 * dialog's field directly. The static methods use none of the injector's state, so any one of them
 * can set a single field on its own.
 */
package com.meldalio.logbook.feature.simplifiedsettings;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCardFactory;
import com.meldalio.resources.tools.PixelConverter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimplifiedSettingsDialog_MembersInjector implements MembersInjector<SimplifiedSettingsDialog> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * This provider yields the EnabledFeatureProvider itself, because the word Provider in the field
   * name belongs to the wrapped type; dispatcherProvider below follows the same pattern.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  private final Provider<SimplifiedSettingsCardFactory> cardsFactoryProvider;

  private final Provider<SimplifiedSettingsModel> simplifiedSettingsModelProvider;

  public SimplifiedSettingsDialog_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PixelConverter> pixelConverterProvider,
      Provider<SimplifiedSettingsCardFactory> cardsFactoryProvider,
      Provider<SimplifiedSettingsModel> simplifiedSettingsModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.pixelConverterProvider = pixelConverterProvider;
    this.cardsFactoryProvider = cardsFactoryProvider;
    this.simplifiedSettingsModelProvider = simplifiedSettingsModelProvider;
  }

  public static MembersInjector<SimplifiedSettingsDialog> create(
      Provider<EventBus> eventBusProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PixelConverter> pixelConverterProvider,
      Provider<SimplifiedSettingsCardFactory> cardsFactoryProvider,
      Provider<SimplifiedSettingsModel> simplifiedSettingsModelProvider) {
    return new SimplifiedSettingsDialog_MembersInjector(eventBusProvider, enabledFeatureProvider, dispatcherProvider, pixelConverterProvider, cardsFactoryProvider, simplifiedSettingsModelProvider);
  }

  @Override
  public void injectMembers(SimplifiedSettingsDialog instance) {
    // Fields are set in this fixed order by calling each provider's get. An exception from one
    // leaves the earlier fields assigned and the later ones untouched by this call.
    injectEventBus(instance, eventBusProvider.get());
    injectEnabledFeatureProvider(instance, enabledFeatureProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectPixelConverter(instance, pixelConverterProvider.get());
    injectCardsFactory(instance, cardsFactoryProvider.get());
    // get is called again on each injection, so two dialogs share one model only if this provider
    // returns the same object.
    injectSimplifiedSettingsModel(instance, simplifiedSettingsModelProvider.get());
  }

  public static void injectEventBus(SimplifiedSettingsDialog instance, EventBus eventBus) {
    // The field is assigned directly, replacing any value already there; it must not be private
    // for this write from another class to compile.
    instance.eventBus = eventBus;
  }

  public static void injectEnabledFeatureProvider(SimplifiedSettingsDialog instance,
      EnabledFeatureProvider enabledFeatureProvider) {
    instance.enabledFeatureProvider = enabledFeatureProvider;
  }

  public static void injectDispatcherProvider(SimplifiedSettingsDialog instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectPixelConverter(SimplifiedSettingsDialog instance,
      PixelConverter pixelConverter) {
    instance.pixelConverter = pixelConverter;
  }

  public static void injectCardsFactory(SimplifiedSettingsDialog instance,
      SimplifiedSettingsCardFactory cardsFactory) {
    instance.cardsFactory = cardsFactory;
  }

  public static void injectSimplifiedSettingsModel(SimplifiedSettingsDialog instance,
      SimplifiedSettingsModel simplifiedSettingsModel) {
    instance.simplifiedSettingsModel = simplifiedSettingsModel;
  }
}
