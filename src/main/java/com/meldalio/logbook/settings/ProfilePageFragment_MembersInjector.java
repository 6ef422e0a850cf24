/*
 * Dagger members injector for ProfilePageFragment: it first runs the BaseSettingsFragment
 * injector, then fills the four injected fields from their providers. The static create method
 * only wraps the constructor.
 */
package com.meldalio.logbook.settings;

import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.sync.ChallengesStore;
import com.meldalio.logbook.reminder.ReminderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePageFragment_MembersInjector implements MembersInjector<ProfilePageFragment> {
  /**
   * Injects whatever fields the parent types declare; it runs before the fields of this class are
   * set.
   */
  private final MembersInjector<BaseSettingsFragment> supertypeInjector;
  private final Provider<ReminderService> reminderServiceProvider;
  private final Provider<UserSettings> userSettingsProvider;
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<ChallengesStore> challengesStoreProvider;

  public ProfilePageFragment_MembersInjector(
      MembersInjector<BaseSettingsFragment> supertypeInjector,
      Provider<ReminderService> reminderServiceProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ChallengesStore> challengesStoreProvider) {  
    // Null checks are asserts, active only when assertions are enabled; otherwise a null provider
    // fails only at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert reminderServiceProvider != null;
    this.reminderServiceProvider = reminderServiceProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
    assert challengesStoreProvider != null;
    this.challengesStoreProvider = challengesStoreProvider;
  }

  @Override
  public void injectMembers(ProfilePageFragment instance) {
    // A null instance is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each provider is asked once per injection, in field order; whether separate injections
    // receive the same object depends on the provider, not on this class.
    instance.reminderService = reminderServiceProvider.get();
    instance.userSettings = userSettingsProvider.get();
    instance.userPreferences = userPreferencesProvider.get();
    instance.challengesStore = challengesStoreProvider.get();
  }

  /**
   * Factory used in place of the constructor; the arguments pass through unchanged.
   */
  public static MembersInjector<ProfilePageFragment> create(MembersInjector<BaseSettingsFragment> supertypeInjector, Provider<ReminderService> reminderServiceProvider, Provider<UserSettings> userSettingsProvider, Provider<UserPreferences> userPreferencesProvider, Provider<ChallengesStore> challengesStoreProvider) {  
      return new ProfilePageFragment_MembersInjector(supertypeInjector, reminderServiceProvider, userSettingsProvider, userPreferencesProvider, challengesStoreProvider);
  }
}
