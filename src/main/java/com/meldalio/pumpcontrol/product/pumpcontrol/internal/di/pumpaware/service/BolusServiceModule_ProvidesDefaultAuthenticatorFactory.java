/*
 * Supplies an Authenticator that BolusServiceModule builds from an Android Context. The Context
 * comes from the provider handed to create(). get() fetches it, casts it and delegates to the
 * static providesDefaultAuthenticator, which throws NullPointerException if the module yields
 * null.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service;

import android.content.Context;

import com.meldalio.authentication.android.Authenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BolusServiceModule_ProvidesDefaultAuthenticatorFactory implements Factory {
  private final BolusServiceModule module;

  private final Provider contextProvider;

  private BolusServiceModule_ProvidesDefaultAuthenticatorFactory(BolusServiceModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Authenticator get() {
    // The raw Provider is cast to Context here, so a provider that yields another type fails with
    // ClassCastException at this point.
    return providesDefaultAuthenticator(module, (Context) contextProvider.get());
  }

  public static BolusServiceModule_ProvidesDefaultAuthenticatorFactory create(
      BolusServiceModule module, Provider contextProvider) {
    return new BolusServiceModule_ProvidesDefaultAuthenticatorFactory(module, contextProvider);
  }

  public static Authenticator providesDefaultAuthenticator(BolusServiceModule instance,
      Context context) {
    Authenticator authenticator = instance.providesDefaultAuthenticator(context);
    Preconditions.checkNotNullFromProvides(authenticator);
    return authenticator;
  }
}
