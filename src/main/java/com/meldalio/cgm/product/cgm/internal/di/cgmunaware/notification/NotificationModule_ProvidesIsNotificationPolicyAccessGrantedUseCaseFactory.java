package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.notification;

import checks.NullChecks;

import android.content.Context;

import com.meldalio.notification.android.dnd.IsNotificationPolicyAccessGrantedUseCase;

import inject.Factory;
import inject.Provider2;

/**
 * Supplies IsNotificationPolicyAccessGrantedUseCase. Every get() calls the module again, so a
 * caller that needs one shared instance must hold on to it.
 */
public final class NotificationModule_ProvidesIsNotificationPolicyAccessGrantedUseCaseFactory implements Factory {
  private final NotificationModule module;

  private final Provider2 contextProvider;

  private NotificationModule_ProvidesIsNotificationPolicyAccessGrantedUseCaseFactory(
      NotificationModule module, Provider2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IsNotificationPolicyAccessGrantedUseCase get() {
    // Casting the provider's result to Context throws ClassCastException for any other type.
    return providesIsNotificationPolicyAccessGrantedUseCase(module, (Context) contextProvider.get());
  }

  public static NotificationModule_ProvidesIsNotificationPolicyAccessGrantedUseCaseFactory create(
      NotificationModule module, Provider2 contextProvider) {
    return new NotificationModule_ProvidesIsNotificationPolicyAccessGrantedUseCaseFactory(module, contextProvider);
  }

  /**
   * The result is checked with NullChecks.checkNotNull and returned as the same reference.
   */
  public static IsNotificationPolicyAccessGrantedUseCase providesIsNotificationPolicyAccessGrantedUseCase(
      NotificationModule instance, Context context) {
    IsNotificationPolicyAccessGrantedUseCase useCase = instance.providesIsNotificationPolicyAccessGrantedUseCase(context);
    NullChecks.checkNotNull(useCase);
    return useCase;
  }
}
