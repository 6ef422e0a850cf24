/*
 * Supplies an IsNotificationPolicyAccessGrantedUseCase by passing a Context from the held provider
 * to NotificationModule.providesIsNotificationPolicyAccessGrantedUseCase. create builds the
 * factory, and get() resolves the Context on every call and delegates to the static method, so
 * each request runs the module method again.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.notification;

import dagger.internal.Preconditions;

import android.content.Context;

import com.meldalio.notification.android.dnd.IsNotificationPolicyAccessGrantedUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationModule_ProvidesIsNotificationPolicyAccessGrantedUseCaseFactory implements Factory {
  private final NotificationModule module;

  private final Provider contextProvider;

  private NotificationModule_ProvidesIsNotificationPolicyAccessGrantedUseCaseFactory(
      NotificationModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IsNotificationPolicyAccessGrantedUseCase get() {
    // The raw provider value is cast to Context before the call, so a provider of another type
    // fails here with ClassCastException.
    return providesIsNotificationPolicyAccessGrantedUseCase(module, (Context) contextProvider.get());
  }

  public static NotificationModule_ProvidesIsNotificationPolicyAccessGrantedUseCaseFactory create(
      NotificationModule module, Provider contextProvider) {
    // Only stores the two arguments; the provider is not touched until get() runs.
    return new NotificationModule_ProvidesIsNotificationPolicyAccessGrantedUseCaseFactory(module, contextProvider);
  }

  /**
   * The result is checked with Preconditions.checkNotNull and returned as the same reference.
   */
  public static IsNotificationPolicyAccessGrantedUseCase providesIsNotificationPolicyAccessGrantedUseCase(
      NotificationModule instance, Context context) {
    IsNotificationPolicyAccessGrantedUseCase useCase = instance.providesIsNotificationPolicyAccessGrantedUseCase(context);
    // When the module returns null, this throws NullPointerException instead of returning.
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
