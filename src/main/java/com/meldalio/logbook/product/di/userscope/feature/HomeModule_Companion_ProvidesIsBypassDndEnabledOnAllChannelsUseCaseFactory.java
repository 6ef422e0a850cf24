/*
 * Supplies an IsBypassDndEnabledOnAllChannelsUseCase from an Android Context. get() pulls the
 * Context from the stored provider, casts it and passes it to the static method. That method asks
 * the HomeModule companion for the use case and refuses a null result.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import android.content.Context;

import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class HomeModule_Companion_ProvidesIsBypassDndEnabledOnAllChannelsUseCaseFactory implements Factory {
  private final Provider contextProvider;

  private HomeModule_Companion_ProvidesIsBypassDndEnabledOnAllChannelsUseCaseFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsBypassDndEnabledOnAllChannelsUseCase get() {
    // The provider's value is cast to Context with no earlier check, so a binding of another type
    // throws ClassCastException here on each get().
    return providesIsBypassDndEnabledOnAllChannelsUseCase((Context) contextProvider.get());
  }

  public static HomeModule_Companion_ProvidesIsBypassDndEnabledOnAllChannelsUseCaseFactory create(
      Provider contextProvider) {
    return new HomeModule_Companion_ProvidesIsBypassDndEnabledOnAllChannelsUseCaseFactory(contextProvider);
  }

  public static IsBypassDndEnabledOnAllChannelsUseCase providesIsBypassDndEnabledOnAllChannelsUseCase(
      Context context) {
    // Keep the Preconditions after the companion call, so the static path and get() return results
    // under the same check.
    IsBypassDndEnabledOnAllChannelsUseCase useCase = HomeModule.Companion.providesIsBypassDndEnabledOnAllChannelsUseCase(context);
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
