/*
 * Sets the injectable fields of a SettingsPageFragment under dagger's MembersInjector contract.
 * The base-class injector runs first, then each field gets the value its Provider returns. create
 * is a static factory that just calls the constructor with the same five arguments.
 */
package com.meldalio.logbook.settings;

import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.events.EventBus;
import com.meldalio.android.sync.SyncCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPageFragment_MembersInjector implements MembersInjector<SettingsPageFragment> {
  private final MembersInjector<BaseSettingsFragment> supertypeInjector;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<EventBus> eventbusProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  public SettingsPageFragment_MembersInjector(
      MembersInjector<BaseSettingsFragment> supertypeInjector,
      Provider<UserSettings> userSettingsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<EventBus> eventbusProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {  
    // The asserts check their arguments only when Java assertions are enabled. Without them, a
    // null provider is stored and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
    assert eventbusProvider != null;
    this.eventbusProvider = eventbusProvider;
    assert syncCoordinatorProvider != null;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public void injectMembers(SettingsPageFragment instance) {
    // Rejects a null target with a message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseSettingsFragment's fields are set first, before this class's own four.
    supertypeInjector.injectMembers(instance);
    // Providers are asked on every call to injectMembers, not once when this injector is built.
    instance.userSettings = userSettingsProvider.get();
    instance.userPreferences = userPreferencesProvider.get();
    instance.eventbus = eventbusProvider.get();
    instance.syncCoordinator = syncCoordinatorProvider.get();
  }

  public static MembersInjector<SettingsPageFragment> create(
      MembersInjector<BaseSettingsFragment> supertypeInjector,
      Provider<UserSettings> userSettingsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<EventBus> eventbusProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {  
      // Returns a new injector on every call; nothing is cached.
      return new SettingsPageFragment_MembersInjector(supertypeInjector, userSettingsProvider, userPreferencesProvider, eventbusProvider, syncCoordinatorProvider);
  }
}
