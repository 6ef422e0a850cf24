/*
 * Builds CardsProvider objects from seven dependencies, each reached through its own Provider. The
 * constructor and create() only store the providers. Nothing is resolved until get(), which pulls
 * one value from every provider and passes them to newInstance. newInstance is the single place
 * that calls the CardsProvider constructor, so a change to that constructor's parameters must be
 * mirrored in the fields, both constructors, create() and get().
 */
package com.meldalio.logbook.ui.component.logentrylist;

import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.multidevicedetection.AccountUsageModeCache;
import com.meldalio.logbook.common.pen.api.PenCardRefreshTrigger;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.ui.component.logentrylist.card.CardPriorityHandler;
import com.meldalio.logbook.ui.component.logentrylist.card.CardsFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsProvider_Factory implements Factory<CardsProvider> {
  private final Provider<CardsFactory> cardsFactoryProvider;

  private final Provider<CardPriorityHandler> cardPriorityHandlerProvider;

  /**
   * Holds a Provider whose get() yields the EnabledFeatureProvider object itself, not a feature
   * value, even though the field name lacks the usual Provider suffix.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<AccountUsageModeCache> accountUsageModeCacheProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider;

  private final Provider<PenCardRefreshTrigger> penCardRefreshTriggerProvider;

  /**
   * Only stores the providers, so building the factory resolves none of the dependencies and
   * cannot fail on a missing one.
   */
  public CardsProvider_Factory(Provider<CardsFactory> cardsFactoryProvider,
      Provider<CardPriorityHandler> cardPriorityHandlerProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<AccountUsageModeCache> accountUsageModeCacheProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<PenCardRefreshTrigger> penCardRefreshTriggerProvider) {
    this.cardsFactoryProvider = cardsFactoryProvider;
    this.cardPriorityHandlerProvider = cardPriorityHandlerProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.accountUsageModeCacheProvider = accountUsageModeCacheProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.penCardRefreshTriggerProvider = penCardRefreshTriggerProvider;
  }

  @Override
  public CardsProvider get() {
    // Every call queries all seven providers once, in field order, and builds a new CardsProvider
    // with `new`. Repeated calls therefore return distinct objects unless something above this
    // factory keeps the first one.
    return newInstance(cardsFactoryProvider.get(), cardPriorityHandlerProvider.get(), enabledFeatureProvider.get(), accountUsageModeCacheProvider.get(), syncCoordinatorProvider.get(), bluetoothStateChangedPublisherProvider.get(), penCardRefreshTriggerProvider.get());
  }

  /**
   * Behaves exactly like the constructor and gives callers a static way to obtain the factory.
   */
  public static CardsProvider_Factory create(Provider<CardsFactory> cardsFactoryProvider,
      Provider<CardPriorityHandler> cardPriorityHandlerProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<AccountUsageModeCache> accountUsageModeCacheProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<PenCardRefreshTrigger> penCardRefreshTriggerProvider) {
    return new CardsProvider_Factory(cardsFactoryProvider, cardPriorityHandlerProvider, enabledFeatureProvider, accountUsageModeCacheProvider, syncCoordinatorProvider, bluetoothStateChangedPublisherProvider, penCardRefreshTriggerProvider);
  }

  /**
   * Lets code that already holds the seven dependencies build a CardsProvider without going
   * through providers. Because all the parameter types differ, passing them in the wrong order
   * fails to compile.
   */
  public static CardsProvider newInstance(CardsFactory cardsFactory,
      CardPriorityHandler cardPriorityHandler, EnabledFeatureProvider enabledFeatureProvider,
      AccountUsageModeCache accountUsageModeCache, SyncCoordinator syncCoordinator,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
      PenCardRefreshTrigger penCardRefreshTrigger) {
    return new CardsProvider(cardsFactory, cardPriorityHandler, enabledFeatureProvider, accountUsageModeCache, syncCoordinator, bluetoothStateChangedPublisher, penCardRefreshTrigger);
  }
}
