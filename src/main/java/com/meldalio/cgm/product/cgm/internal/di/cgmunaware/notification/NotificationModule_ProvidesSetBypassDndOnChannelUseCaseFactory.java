/*
 * Supplies a SetBypassDndOnChannelUseCase by giving
 * NotificationModule.providesSetBypassDndOnChannelUseCase a Context taken from the held provider.
 * Callers build the factory with create, and every get() fetches a fresh Context from the provider
 * and calls the module again, so no instance is kept here.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.notification;

import dagger.internal.Preconditions;

import android.content.Context;

import com.meldalio.notification.android.dnd.SetBypassDndOnChannelUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationModule_ProvidesSetBypassDndOnChannelUseCaseFactory implements Factory {
  private final NotificationModule module;

  /**
   * Resolved lazily inside get(); create and the constructor only store it.
   */
  private final Provider contextProvider;

  private NotificationModule_ProvidesSetBypassDndOnChannelUseCaseFactory(
      NotificationModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SetBypassDndOnChannelUseCase get() {
    return providesSetBypassDndOnChannelUseCase(module, (Context) contextProvider.get());
  }

  public static NotificationModule_ProvidesSetBypassDndOnChannelUseCaseFactory create(
      NotificationModule module, Provider contextProvider) {
    return new NotificationModule_ProvidesSetBypassDndOnChannelUseCaseFactory(module, contextProvider);
  }

  /**
   * This is the static path that get() uses. Preconditions.checkNotNull runs on the module result
   * before it is returned.
   */
  public static SetBypassDndOnChannelUseCase providesSetBypassDndOnChannelUseCase(
      NotificationModule instance, Context context) {
    SetBypassDndOnChannelUseCase useCase = instance.providesSetBypassDndOnChannelUseCase(context);
    // A null module result throws NullPointerException here, so callers of get() never see null.
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
