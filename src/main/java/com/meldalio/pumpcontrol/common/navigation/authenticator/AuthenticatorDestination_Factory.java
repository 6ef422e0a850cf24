package com.meldalio.pumpcontrol.common.navigation.authenticator;

import com.meldalio.authentication.android.Authenticator;

import nt.d_2;
import nt.g_2;

/**
 * Each get() reads the provider again and wraps the result in a new AuthenticatorDestination.
 */
public final class AuthenticatorDestination_Factory implements d_2 {
  private final g_2 authenticatorProvider;

  private AuthenticatorDestination_Factory(g_2 authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public AuthenticatorDestination get() {
    // The cast fails at runtime if the provider yields something other than an Authenticator.
    return newInstance((Authenticator) authenticatorProvider.get());
  }

  public static AuthenticatorDestination_Factory create(
      g_2 authenticatorProvider) {
    return new AuthenticatorDestination_Factory(authenticatorProvider);
  }

  public static AuthenticatorDestination newInstance(Authenticator authenticator) {
    return new AuthenticatorDestination(authenticator);
  }
}
