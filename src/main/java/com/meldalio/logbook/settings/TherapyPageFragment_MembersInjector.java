/*
 * Sets the injectable fields of a TherapyPageFragment under dagger's MembersInjector contract.
 * injectMembers first runs the BaseSettingsFragment injector, then assigns carbRatioHelper,
 * userSettings, userPreferences and reminderScheduler from their Providers. create is a static
 * factory that only forwards its five arguments to the constructor.
 */
package com.meldalio.logbook.settings;

import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.logbook.reminder.ReminderScheduler;
import com.meldalio.logbook.settings.helper.CarbRatioHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TherapyPageFragment_MembersInjector implements MembersInjector<TherapyPageFragment> {
  private final MembersInjector<BaseSettingsFragment> supertypeInjector;

  private final Provider<CarbRatioHelper> carbRatioHelperProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ReminderScheduler> reminderSchedulerProvider;

  public TherapyPageFragment_MembersInjector(
      MembersInjector<BaseSettingsFragment> supertypeInjector,
      Provider<CarbRatioHelper> carbRatioHelperProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ReminderScheduler> reminderSchedulerProvider) {  
    // These asserts check their arguments only when Java assertions are enabled. Otherwise a null
    // provider is stored and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert carbRatioHelperProvider != null;
    this.carbRatioHelperProvider = carbRatioHelperProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
    assert reminderSchedulerProvider != null;
    this.reminderSchedulerProvider = reminderSchedulerProvider;
  }

  @Override
  public void injectMembers(TherapyPageFragment instance) {
    // Rejects a null target with a message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injects BaseSettingsFragment's fields before the fragment's own.
    supertypeInjector.injectMembers(instance);
    // Each Provider's get runs on every injectMembers call, so whether instances are shared
    // depends on the provider.
    instance.carbRatioHelper = carbRatioHelperProvider.get();
    instance.userSettings = userSettingsProvider.get();
    instance.userPreferences = userPreferencesProvider.get();
    instance.reminderScheduler = reminderSchedulerProvider.get();
  }

  public static MembersInjector<TherapyPageFragment> create(
      MembersInjector<BaseSettingsFragment> supertypeInjector,
      Provider<CarbRatioHelper> carbRatioHelperProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ReminderScheduler> reminderSchedulerProvider) {  
      // Builds a new injector on every call.
      return new TherapyPageFragment_MembersInjector(supertypeInjector, carbRatioHelperProvider, userSettingsProvider, userPreferencesProvider, reminderSchedulerProvider);
  }
}
