/*
 * Creates DefaultPenIntentFactory from an injected Android Context. get resolves the Context
 * provider, and newInstance passes the Context to the constructor.
 */
package com.meldalio.logbook.integration.pen;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPenIntentFactory_Factory implements Factory<DefaultPenIntentFactory> {
  private final Provider<Context> contextProvider;

  private DefaultPenIntentFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultPenIntentFactory get() {
    // Builds a new intent factory on each call with the Context the provider returns at that time.
    return newInstance(contextProvider.get());
  }

  public static DefaultPenIntentFactory_Factory create(Provider<Context> contextProvider) {
    return new DefaultPenIntentFactory_Factory(contextProvider);
  }

  public static DefaultPenIntentFactory newInstance(Context context) {
    return new DefaultPenIntentFactory(context);
  }
}
