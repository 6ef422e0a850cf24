/*
 * Fills in the injected fields of a MessagingCard that has already been constructed. Nine
 * Providers are kept, one per field, and each injectMembers call asks every Provider once and
 * writes the result into the card. The event bus, shared preferences and card view model are
 * written first, through the static setters of SwipeableCard_MembersInjector and
 * MSCard_MembersInjector. The six fields this card adds are then written through the setters
 * below. The Providers are only stored at construction, so nothing is resolved until a card is
 * injected.
 */
package com.meldalio.logbook.gridview.cards.implementations;

import android.content.SharedPreferences;

import com.meldalio.android.coaching.InboundCoachService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.card.MSCardViewModel;
import com.meldalio.logbook.common.card.MSCard_MembersInjector;
import com.meldalio.logbook.common.card.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.coach.CoachStore;
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagingCard_MembersInjector implements MembersInjector<MessagingCard> {
  /**
   * The Provider fields are read only in injectMembers. Because the Provider is kept and not its
   * value, each injected card gets whatever the binding hands out at that moment: a shared
   * instance for a scoped binding, or a new one otherwise.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<AnonymousImageLoader> imageLoaderProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<InboundCoachService> coachServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<CoachStore> coachStoreProvider;

  /**
   * Only stores the Providers, so building the injector creates none of the nine dependencies.
   */
  public MessagingCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<AnonymousImageLoader> imageLoaderProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<InboundCoachService> coachServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider, Provider<CoachStore> coachStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.coachServiceProvider = coachServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.coachStoreProvider = coachStoreProvider;
  }

  /**
   * Forwards to the constructor with the same nine Providers in the same order, and adds no checks
   * or caching.
   */
  public static MembersInjector<MessagingCard> create(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<AnonymousImageLoader> imageLoaderProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<InboundCoachService> coachServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider, Provider<CoachStore> coachStoreProvider) {
    return new MessagingCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, imageLoaderProvider, connectivityStateProvider, coachServiceProvider, dispatcherProvider, syncCoordinatorProvider, coachStoreProvider);
  }

  /**
   * Writes the fields in a fixed order, with one get() per Provider. If a get() throws, the fields
   * set before it keep their new values and the rest are left as they were, so the card is only
   * partly injected.
   */
  @Override
  public void injectMembers(MessagingCard instance) {
    // The shared card fields come first, set through the other injectors so that this class does
    // not repeat their assignments.
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    // The card-specific fields follow, each through the matching static setter of this class.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectConnectivityStateProvider(instance, connectivityStateProvider.get());
    injectCoachService(instance, coachServiceProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectSyncCoordinator(instance, syncCoordinatorProvider.get());
    injectCoachStore(instance, coachStoreProvider.get());
  }

  /**
   * Each static setter assigns its argument to the card field as is, with no null check, so a null
   * argument leaves the field null. The field must be visible within this package for the
   * assignment to compile.
   */
  public static void injectImageLoader(MessagingCard instance, AnonymousImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectConnectivityStateProvider(MessagingCard instance,
      ConnectivityStateProvider connectivityStateProvider) {
    instance.connectivityStateProvider = connectivityStateProvider;
  }

  public static void injectCoachService(MessagingCard instance, InboundCoachService coachService) {
    instance.coachService = coachService;
  }

  public static void injectDispatcherProvider(MessagingCard instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectSyncCoordinator(MessagingCard instance, SyncCoordinator syncCoordinator) {
    instance.syncCoordinator = syncCoordinator;
  }

  public static void injectCoachStore(MessagingCard instance, CoachStore coachStore) {
    instance.coachStore = coachStore;
  }
}
