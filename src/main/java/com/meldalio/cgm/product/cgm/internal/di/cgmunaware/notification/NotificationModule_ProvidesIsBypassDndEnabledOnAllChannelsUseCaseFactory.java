/*
 * Supplies an IsBypassDndEnabledOnAllChannelsUseCase by giving
 * NotificationModule.providesIsBypassDndEnabledOnAllChannelsUseCase a Context from the held
 * provider. The factory is built through create, and each get() fetches the Context and calls the
 * module again, with no caching between calls.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.notification;

import dagger.internal.Preconditions;

import android.content.Context;

import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationModule_ProvidesIsBypassDndEnabledOnAllChannelsUseCaseFactory implements Factory {
  private final NotificationModule module;

  /**
   * Held unresolved, so a Context is obtained on each get() call rather than once.
   */
  private final Provider contextProvider;

  private NotificationModule_ProvidesIsBypassDndEnabledOnAllChannelsUseCaseFactory(
      NotificationModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IsBypassDndEnabledOnAllChannelsUseCase get() {
    // The raw Provider value is cast to Context; any other type causes ClassCastException here.
    return providesIsBypassDndEnabledOnAllChannelsUseCase(module, (Context) contextProvider.get());
  }

  public static NotificationModule_ProvidesIsBypassDndEnabledOnAllChannelsUseCaseFactory create(
      NotificationModule module, Provider contextProvider) {
    return new NotificationModule_ProvidesIsBypassDndEnabledOnAllChannelsUseCaseFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance. The module result passes through Preconditions.checkNotNull.
   */
  public static IsBypassDndEnabledOnAllChannelsUseCase providesIsBypassDndEnabledOnAllChannelsUseCase(
      NotificationModule instance, Context context) {
    IsBypassDndEnabledOnAllChannelsUseCase useCase = instance.providesIsBypassDndEnabledOnAllChannelsUseCase(context);
    // A null from the module makes checkNotNull throw NullPointerException, so a null use case is
    // never returned.
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
