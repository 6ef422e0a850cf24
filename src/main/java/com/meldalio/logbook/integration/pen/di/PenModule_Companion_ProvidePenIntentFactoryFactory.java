/*
 * Supplies a PenIntentFactory by resolving a Context and calling
 * PenModule.Companion.providePenIntentFactory. The factory keeps only the Context provider, so the
 * Context is fetched on each get() rather than when the factory is created.
 */
package com.meldalio.logbook.integration.pen.di;

import android.content.Context;

import com.meldalio.logbook.feature.pen.generic.ui.PenIntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PenModule_Companion_ProvidePenIntentFactoryFactory implements Factory<PenIntentFactory> {
  private final Provider<Context> contextProvider;

  public PenModule_Companion_ProvidePenIntentFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PenIntentFactory get() {
    return providePenIntentFactory(contextProvider.get());
  }

  public static PenModule_Companion_ProvidePenIntentFactoryFactory create(
      Provider<Context> contextProvider) {
    return new PenModule_Companion_ProvidePenIntentFactoryFactory(contextProvider);
  }

  public static PenIntentFactory providePenIntentFactory(Context context) {
    // Throws a NullPointerException if the module returns null, so injected PenIntentFactory
    // values are never null.
    return Preconditions.checkNotNullFromProvides(PenModule.Companion.providePenIntentFactory(context));
  }
}
