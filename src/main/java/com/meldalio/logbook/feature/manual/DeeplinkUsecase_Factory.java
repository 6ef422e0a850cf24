/*
 * Dagger factory that builds a DeeplinkUsecase from a Context, either through get using the stored
 * provider or directly through newInstance when a Context is already at hand.
 */
package com.meldalio.logbook.feature.manual;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeeplinkUsecase_Factory implements Factory<DeeplinkUsecase> {
  private final Provider<Context> contextProvider;

  private DeeplinkUsecase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeeplinkUsecase get() {
    // The Context is fetched from the provider on every call.
    return newInstance(contextProvider.get());
  }

  public static DeeplinkUsecase_Factory create(Provider<Context> contextProvider) {
    return new DeeplinkUsecase_Factory(contextProvider);
  }

  public static DeeplinkUsecase newInstance(Context context) {
    return new DeeplinkUsecase(context);
  }
}
