package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.notification;

import checks.NullChecks;

import android.content.Context;

import com.meldalio.notification.android.dnd.SetBypassDndOnChannelUseCase;

import inject.Factory;
import inject.Provider2;

/**
 * Supplies SetBypassDndOnChannelUseCase from a Context. There is no caching, so each get() goes
 * back to the module.
 */
public final class NotificationModule_ProvidesSetBypassDndOnChannelUseCaseFactory implements Factory {
  private final NotificationModule module;

  private final Provider2 contextProvider;

  private NotificationModule_ProvidesSetBypassDndOnChannelUseCaseFactory(
      NotificationModule module, Provider2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SetBypassDndOnChannelUseCase get() {
    // The Context is requested on every call. A non-Context value throws ClassCastException at
    // this cast.
    return providesSetBypassDndOnChannelUseCase(module, (Context) contextProvider.get());
  }

  public static NotificationModule_ProvidesSetBypassDndOnChannelUseCaseFactory create(
      NotificationModule module, Provider2 contextProvider) {
    return new NotificationModule_ProvidesSetBypassDndOnChannelUseCaseFactory(module, contextProvider);
  }

  /**
   * This is the static path that get() uses. NullChecks.checkNotNull runs on the module result
   * before it is returned.
   */
  public static SetBypassDndOnChannelUseCase providesSetBypassDndOnChannelUseCase(
      NotificationModule instance, Context context) {
    SetBypassDndOnChannelUseCase useCase = instance.providesSetBypassDndOnChannelUseCase(context);
    NullChecks.checkNotNull(useCase);
    return useCase;
  }
}
