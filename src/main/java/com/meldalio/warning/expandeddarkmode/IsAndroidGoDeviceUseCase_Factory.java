/*
 * Dagger factory for IsAndroidGoDeviceUseCase. The context provider stored by create is read on
 * each get, which builds a new use case through newInstance.
 */
package com.meldalio.warning.expandeddarkmode;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsAndroidGoDeviceUseCase_Factory implements Factory {
  private final Provider contextProvider;

  private IsAndroidGoDeviceUseCase_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsAndroidGoDeviceUseCase get() {
    // The raw provider's value is cast to Context, so any other type fails here.
    return newInstance((Context) contextProvider.get());
  }

  public static IsAndroidGoDeviceUseCase_Factory create(Provider contextProvider) {
    return new IsAndroidGoDeviceUseCase_Factory(contextProvider);
  }

  public static IsAndroidGoDeviceUseCase newInstance(Context context) {
    return new IsAndroidGoDeviceUseCase(context);
  }
}
