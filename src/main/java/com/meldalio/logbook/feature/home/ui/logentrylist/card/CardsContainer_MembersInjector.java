/*
 * Fills the injectable fields of an already constructed CardsContainer from seven providers: cards
 * factory, current time, card priority handler, enabled features, UI coroutine scope, multi-device
 * usage detector and sync coordinator. The providers are stored at construction; injectMembers
 * resolves each once and writes the value through a matching static inject method. Those methods
 * assign the container's fields directly, so the fields must stay visible to this package and keep
 * these names and types. Each static method can also be called alone to set one field.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.card;

import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.multidevicedetection.MultiDeviceUsageDetector;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardsContainer_MembersInjector implements MembersInjector<CardsContainer> {
  private final Provider<CardsFactory> cardsFactoryProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<CardPriorityHandler> cardPriorityProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<UiCoroutineScope> uiScopeProvider;

  private final Provider<MultiDeviceUsageDetector> multiDeviceUsageDetectorProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  public CardsContainer_MembersInjector(Provider<CardsFactory> cardsFactoryProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<CardPriorityHandler> cardPriorityProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UiCoroutineScope> uiScopeProvider,
      Provider<MultiDeviceUsageDetector> multiDeviceUsageDetectorProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.cardsFactoryProvider = cardsFactoryProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.cardPriorityProvider = cardPriorityProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.multiDeviceUsageDetectorProvider = multiDeviceUsageDetectorProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend on the interface rather
   * than this class.
   */
  public static MembersInjector<CardsContainer> create(
      Provider<CardsFactory> cardsFactoryProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<CardPriorityHandler> cardPriorityProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UiCoroutineScope> uiScopeProvider,
      Provider<MultiDeviceUsageDetector> multiDeviceUsageDetectorProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new CardsContainer_MembersInjector(cardsFactoryProvider, currentTimeProvider, cardPriorityProvider, enabledFeatureProvider, uiScopeProvider, multiDeviceUsageDetectorProvider, syncCoordinatorProvider);
  }

  @Override
  public void injectMembers(CardsContainer instance) {
    injectCardsFactory(instance, cardsFactoryProvider.get());
    injectCurrentTimeProvider(instance, currentTimeProvider.get());
    injectCardPriority(instance, cardPriorityProvider.get());
    injectEnabledFeatureProvider(instance, enabledFeatureProvider.get());
    injectUiScope(instance, uiScopeProvider.get());
    injectMultiDeviceUsageDetector(instance, multiDeviceUsageDetectorProvider.get());
    injectSyncCoordinator(instance, syncCoordinatorProvider.get());
  }

  /**
   * Writes one field and nothing else, so a single dependency can be set without resolving or
   * touching the other six.
   */
  public static void injectCardsFactory(CardsContainer instance, CardsFactory cardsFactory) {
    instance.cardsFactory = cardsFactory;
  }

  public static void injectCurrentTimeProvider(CardsContainer instance,
      CurrentTimeProvider currentTimeProvider) {
    instance.currentTimeProvider = currentTimeProvider;
  }

  public static void injectCardPriority(CardsContainer instance, CardPriorityHandler cardPriority) {
    instance.cardPriority = cardPriority;
  }

  public static void injectEnabledFeatureProvider(CardsContainer instance,
      EnabledFeatureProvider enabledFeatureProvider) {
    instance.enabledFeatureProvider = enabledFeatureProvider;
  }

  /**
   * The scope is stored as given; this class neither starts nor cancels anything on it.
   */
  public static void injectUiScope(CardsContainer instance, UiCoroutineScope uiScope) {
    instance.uiScope = uiScope;
  }

  public static void injectMultiDeviceUsageDetector(CardsContainer instance,
      MultiDeviceUsageDetector multiDeviceUsageDetector) {
    instance.multiDeviceUsageDetector = multiDeviceUsageDetector;
  }

  public static void injectSyncCoordinator(CardsContainer instance,
      SyncCoordinator syncCoordinator) {
    instance.syncCoordinator = syncCoordinator;
  }
}
