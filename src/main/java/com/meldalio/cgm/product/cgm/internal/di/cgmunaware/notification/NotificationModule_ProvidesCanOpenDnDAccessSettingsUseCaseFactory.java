/*
 * Supplies a CanOpenDnDAccessSettingsUseCase by handing a Context from the held provider to
 * NotificationModule.providesCanOpenDnDAccessSettingsUseCase. Callers obtain the factory through
 * create and call get() whenever the use case is needed, and each call fetches the Context and
 * invokes the module afresh.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.notification;

import dagger.internal.Preconditions;

import android.content.Context;

import com.meldalio.notification.android.dnd.CanOpenDnDAccessSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationModule_ProvidesCanOpenDnDAccessSettingsUseCaseFactory implements Factory {
  private final NotificationModule module;

  /**
   * Only read inside get(), so no Context is resolved when the factory is constructed.
   */
  private final Provider contextProvider;

  private NotificationModule_ProvidesCanOpenDnDAccessSettingsUseCaseFactory(
      NotificationModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CanOpenDnDAccessSettingsUseCase get() {
    return providesCanOpenDnDAccessSettingsUseCase(module, (Context) contextProvider.get());
  }

  public static NotificationModule_ProvidesCanOpenDnDAccessSettingsUseCaseFactory create(
      NotificationModule module, Provider contextProvider) {
    return new NotificationModule_ProvidesCanOpenDnDAccessSettingsUseCaseFactory(module, contextProvider);
  }

  /**
   * Static entry point. The module result goes through Preconditions.checkNotNull before it is
   * returned.
   */
  public static CanOpenDnDAccessSettingsUseCase providesCanOpenDnDAccessSettingsUseCase(
      NotificationModule instance, Context context) {
    CanOpenDnDAccessSettingsUseCase useCase = instance.providesCanOpenDnDAccessSettingsUseCase(context);
    // checkNotNull throws NullPointerException when the module returns null, so callers never
    // receive null from this method.
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
