/*
 * Injects the event bus and shared preferences fields of a SwipeableCard. injectMembers pulls one
 * value from each provider and writes it through the static helpers. Subclass injectors such as
 * MSCard_MembersInjector call the same helpers for these fields.
 */
package com.meldalio.logbook.common.card;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.legacy.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class SwipeableCard_MembersInjector implements MembersInjector<SwipeableCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SwipeableCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SwipeableCard> create(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SwipeableCard_MembersInjector(eventBusProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SwipeableCard instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectEventBus(SwipeableCard instance, EventBus eventBus) {
    // Direct field assignment; the field is reachable because this injector is in the same
    // package.
    instance.eventBus = eventBus;
  }

  /**
   * The Named("Core") qualifier selects which SharedPreferences binding feeds this field, so the
   * instance passed in must come from that binding.
   */
  @Named("Core")
  public static void injectSharedPreferences(SwipeableCard instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
