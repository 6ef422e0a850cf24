/*
 * Dagger members injector for MedicationActivity: runs the BaseActivity injector first, then sets
 * userPreferences from its provider.
 */
package com.meldalio.logbook.settings;

import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.logbook.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicationActivity_MembersInjector implements MembersInjector<MedicationActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserPreferences> userPreferencesProvider;

  public MedicationActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserPreferences> userPreferencesProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public void injectMembers(MedicationActivity instance) {
    // A null instance is rejected up front.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own; userPreferences gets whatever the
    // provider returns on each injection.
    supertypeInjector.injectMembers(instance);
    instance.userPreferences = userPreferencesProvider.get();
  }

  public static MembersInjector<MedicationActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<UserPreferences> userPreferencesProvider) {  
      return new MedicationActivity_MembersInjector(supertypeInjector, userPreferencesProvider);
  }
}
