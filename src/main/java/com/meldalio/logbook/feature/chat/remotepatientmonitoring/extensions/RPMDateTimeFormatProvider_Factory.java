/*
 * Builds RPMDateTimeFormatProvider instances from a Context supplied through a Provider: create
 * wraps the provider in a factory, each get call fetches a Context from it, and newInstance passes
 * that Context to the constructor.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.extensions;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RPMDateTimeFormatProvider_Factory implements Factory {
  private final Provider contextProvider;

  private RPMDateTimeFormatProvider_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RPMDateTimeFormatProvider get() {
    return newInstance((Context) contextProvider.get());
  }

  public static RPMDateTimeFormatProvider_Factory create(Provider contextProvider) {
    return new RPMDateTimeFormatProvider_Factory(contextProvider);
  }

  public static RPMDateTimeFormatProvider newInstance(Context context) {
    return new RPMDateTimeFormatProvider(context);
  }
}
