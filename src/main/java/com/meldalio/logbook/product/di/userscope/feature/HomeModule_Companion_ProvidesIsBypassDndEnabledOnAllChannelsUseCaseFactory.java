package com.meldalio.logbook.product.di.userscope.feature;

import android.content.Context;

import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase;

import checks.NullCheck;

import inject.Factory;
import inject.Provider2;

/**
 * Each get() builds a new use case from the Context provider. Nothing is cached in this class.
 */
public final class HomeModule_Companion_ProvidesIsBypassDndEnabledOnAllChannelsUseCaseFactory implements Factory {
  private final Provider2 contextProvider;

  private HomeModule_Companion_ProvidesIsBypassDndEnabledOnAllChannelsUseCaseFactory(
      Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsBypassDndEnabledOnAllChannelsUseCase get() {
    return providesIsBypassDndEnabledOnAllChannelsUseCase((Context) contextProvider.get());
  }

  public static HomeModule_Companion_ProvidesIsBypassDndEnabledOnAllChannelsUseCaseFactory create(
      Provider2 contextProvider) {
    return new HomeModule_Companion_ProvidesIsBypassDndEnabledOnAllChannelsUseCaseFactory(contextProvider);
  }

  public static IsBypassDndEnabledOnAllChannelsUseCase providesIsBypassDndEnabledOnAllChannelsUseCase(
      Context context) {
    // Keep the NullCheck after the companion call, so the static path and get() return results
    // under the same check.
    IsBypassDndEnabledOnAllChannelsUseCase useCase = HomeModule.Companion.providesIsBypassDndEnabledOnAllChannelsUseCase(context);
    NullCheck.checkNotNull(useCase);
    return useCase;
  }
}
