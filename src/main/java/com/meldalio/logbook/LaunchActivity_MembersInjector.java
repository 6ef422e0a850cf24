/*
 * Fills the injected fields of a LaunchActivity from six Dagger sources: a members injector for
 * its Activity supertype and five providers, one per field. The providers are handed in once,
 * through create or the constructor, and kept in final fields for reuse. injectMembers runs the
 * supertype injector first, then asks each provider for a value and writes it straight into the
 * activity's field, so those fields must be reachable from this package.
 */
package com.meldalio.logbook;

import android.app.Activity;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.net.LoginService;
import com.meldalio.logbook.hardware.deviceactivation.ActiveHardwareDevices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final MembersInjector<Activity> supertypeInjector;
  private final Provider<UserSettings> userSettingsProvider;
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<DataService> dataServiceProvider;
  private final Provider<ActiveHardwareDevices> activeHardwareDevicesProvider;
  private final Provider<LoginService> loginServiceProvider;

  public LaunchActivity_MembersInjector(
      MembersInjector<Activity> supertypeInjector,
      Provider<UserSettings> userSettingsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DataService> dataServiceProvider,
      Provider<ActiveHardwareDevices> activeHardwareDevicesProvider,
      Provider<LoginService> loginServiceProvider) {
    // Each assert guards one constructor argument, but Java evaluates asserts only when assertions
    // are enabled; with them off a null is stored and surfaces as a NullPointerException at the
    // first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
    assert activeHardwareDevicesProvider != null;
    this.activeHardwareDevicesProvider = activeHardwareDevicesProvider;
    assert loginServiceProvider != null;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so that members LaunchActivity inherits from Activity are set before its own five
    // fields.
    supertypeInjector.injectMembers(instance);
    // Each field gets whatever its provider's get() returns at this moment; whether that is a
    // fresh or a shared object is decided by the provider, not here.
    instance.userSettings = userSettingsProvider.get();
    instance.userPreferences = userPreferencesProvider.get();
    instance.dataService = dataServiceProvider.get();
    instance.activeHardwareDevices = activeHardwareDevicesProvider.get();
    // If any provider throws, the fields assigned above it stay set and those below keep their
    // earlier values, so a failed injection can leave the activity partly filled.
    instance.loginService = loginServiceProvider.get();
  }

  public static MembersInjector<LaunchActivity> create(
      MembersInjector<Activity> supertypeInjector,
      Provider<UserSettings> userSettingsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DataService> dataServiceProvider,
      Provider<ActiveHardwareDevices> activeHardwareDevicesProvider,
      Provider<LoginService> loginServiceProvider) {  
      return new LaunchActivity_MembersInjector(supertypeInjector, userSettingsProvider, userPreferencesProvider, dataServiceProvider, activeHardwareDevicesProvider, loginServiceProvider);
  }
}
