/*
 * Builds HasCameraPermissionDeclaredButNotGrantedUseCase for Dagger from a CheckPermissionUseCase
 * provider and an Android Context provider. create only stores the two providers; get() resolves
 * both and passes them to newInstance, which calls the use case constructor.
 */
package com.meldalio.logbook.feature.camera;

import android.content.Context;

import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HasCameraPermissionDeclaredButNotGrantedUseCase_Factory implements Factory<HasCameraPermissionDeclaredButNotGrantedUseCase> {
  private final Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  private final Provider<Context> contextProvider;

  private HasCameraPermissionDeclaredButNotGrantedUseCase_Factory(
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<Context> contextProvider) {
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Following argument order, the permission checker is resolved before the Context; each call
   * returns a new use case object.
   */
  @Override
  public HasCameraPermissionDeclaredButNotGrantedUseCase get() {
    return newInstance(checkPermissionUseCaseProvider.get(), contextProvider.get());
  }

  public static HasCameraPermissionDeclaredButNotGrantedUseCase_Factory create(
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<Context> contextProvider) {
    return new HasCameraPermissionDeclaredButNotGrantedUseCase_Factory(checkPermissionUseCaseProvider, contextProvider);
  }

  /**
   * Hands both arguments to the constructor unchecked, in the order checker then context.
   */
  public static HasCameraPermissionDeclaredButNotGrantedUseCase newInstance(
      CheckPermissionUseCase checkPermissionUseCase, Context context) {
    return new HasCameraPermissionDeclaredButNotGrantedUseCase(checkPermissionUseCase, context);
  }
}
