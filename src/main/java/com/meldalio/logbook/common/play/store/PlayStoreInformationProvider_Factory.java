/*
 * Builds PlayStoreInformationProvider objects for Dagger from an Android Context supplied through
 * a Provider.
 */
package com.meldalio.logbook.common.play.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayStoreInformationProvider_Factory implements Factory<PlayStoreInformationProvider> {
  private final Provider<Context> contextProvider;

  public PlayStoreInformationProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayStoreInformationProvider get() {
    // Each call fetches the Context again and constructs a new PlayStoreInformationProvider;
    // nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static PlayStoreInformationProvider_Factory create(Provider<Context> contextProvider) {
    return new PlayStoreInformationProvider_Factory(contextProvider);
  }

  /**
   * Builds one directly from a Context the caller already holds, without using any Provider.
   */
  public static PlayStoreInformationProvider newInstance(Context context) {
    return new PlayStoreInformationProvider(context);
  }
}
