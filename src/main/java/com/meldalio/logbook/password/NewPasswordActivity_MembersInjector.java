/*
 * Fills the injected fields of a NewPasswordActivity: the BaseActivity injector runs first, then
 * userSettings and loginService are each taken from their own provider.
 */
package com.meldalio.logbook.password;

import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.net.LoginService;
import com.meldalio.logbook.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPasswordActivity_MembersInjector implements MembersInjector<NewPasswordActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserSettings> userSettingsProvider;
  private final Provider<LoginService> loginServiceProvider;

  public NewPasswordActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<UserSettings> userSettingsProvider, Provider<LoginService> loginServiceProvider) {  
    // These assert checks fire only when assertions are enabled; otherwise a null argument is
    // stored and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert loginServiceProvider != null;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public void injectMembers(NewPasswordActivity instance) {  
    // A null target fails at once with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Provider.get is called on every injection, so whether activities share one instance depends
    // on how the provider is scoped.
    instance.userSettings = userSettingsProvider.get();
    instance.loginService = loginServiceProvider.get();
  }

  public static MembersInjector<NewPasswordActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<UserSettings> userSettingsProvider, Provider<LoginService> loginServiceProvider) {
    return new NewPasswordActivity_MembersInjector(supertypeInjector, userSettingsProvider, loginServiceProvider);
  }
}
