/*
 * Fills the injectable fields of an AccuChekOrderCard for Dagger, including the fields it
 * inherits. injectMembers sets the fields owned by SwipeableCard, MSCard and BaseAccuChekOrderCard
 * through those classes' static inject methods. It then sets the two fields declared on
 * AccuChekOrderCard itself. Each provider is queried once per injectMembers call, so separately
 * injected cards share dependency instances only if the providers are scoped that way.
 */
package com.meldalio.logbook.gridview.cards.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.card.MSCardViewModel;
import com.meldalio.logbook.common.card.MSCard_MembersInjector;
import com.meldalio.logbook.common.card.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.common.legacy.userstore.UserStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccuChekOrderCard_MembersInjector implements MembersInjector<AccuChekOrderCard> {
  /**
   * There is one provider per injected field, six in all, and each supplies its field at injection
   * time.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<UserStore> userStoreProvider;

  public AccuChekOrderCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserStore> userStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.currentActivityProvider = currentActivityProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.userStoreProvider = userStoreProvider;
  }

  public static MembersInjector<AccuChekOrderCard> create(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserStore> userStoreProvider) {
    return new AccuChekOrderCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, currentActivityProvider, enabledFeatureProvider, userStoreProvider);
  }

  @Override
  public void injectMembers(AccuChekOrderCard instance) {
    // Fields are set from the most general declaring type down: SwipeableCard first, then MSCard,
    // then BaseAccuChekOrderCard, and last the two fields of this class.
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    // This reuses BaseAccuChekOrderCard's static setter rather than that class's injector, so the
    // base injector's own providers play no part. This injector holds its own
    // currentActivityProvider instead.
    BaseAccuChekOrderCard_MembersInjector.injectCurrentActivityProvider(instance, currentActivityProvider.get());
    injectEnabledFeatureProvider(instance, enabledFeatureProvider.get());
    injectUserStore(instance, userStoreProvider.get());
  }

  /**
   * The static setters write the fields directly with no null check, so they can also be called
   * with ready values and no provider.
   */
  public static void injectEnabledFeatureProvider(AccuChekOrderCard instance,
      EnabledFeatureProvider enabledFeatureProvider) {
    instance.enabledFeatureProvider = enabledFeatureProvider;
  }

  public static void injectUserStore(AccuChekOrderCard instance, UserStore userStore) {
    instance.userStore = userStore;
  }
}
