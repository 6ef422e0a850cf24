/*
 * Builds AuthenticatorDestination objects for Dagger. create stores a provider of the
 * Authenticator. Each get call pulls a value from that provider and hands it to newInstance, which
 * calls the constructor directly.
 */
package com.meldalio.pumpcontrol.common.navigation.authenticator;

import com.meldalio.authentication.android.Authenticator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticatorDestination_Factory implements Factory {
  private final Provider authenticatorProvider;

  private AuthenticatorDestination_Factory(Provider authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public AuthenticatorDestination get() {
    // The provider is raw, so this cast is the only type check; a provider yielding another type
    // fails here with ClassCastException.
    return newInstance((Authenticator) authenticatorProvider.get());
  }

  public static AuthenticatorDestination_Factory create(
      Provider authenticatorProvider) {
    return new AuthenticatorDestination_Factory(authenticatorProvider);
  }

  public static AuthenticatorDestination newInstance(Authenticator authenticator) {
    return new AuthenticatorDestination(authenticator);
  }
}
