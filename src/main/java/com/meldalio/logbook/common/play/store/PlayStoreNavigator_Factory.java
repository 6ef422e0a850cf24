/*
 * Builds PlayStoreNavigator objects for Dagger from a Context and a PlayStoreInformationProvider,
 * each taken from its own Provider. Both dependencies are resolved only when get runs.
 */
package com.meldalio.logbook.common.play.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayStoreNavigator_Factory implements Factory<PlayStoreNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<PlayStoreInformationProvider> playStoreInformationProvider;

  public PlayStoreNavigator_Factory(Provider<Context> contextProvider,
      Provider<PlayStoreInformationProvider> playStoreInformationProvider) {
    this.contextProvider = contextProvider;
    this.playStoreInformationProvider = playStoreInformationProvider;
  }

  @Override
  public PlayStoreNavigator get() {
    // Arguments are fetched in constructor order, Context first and then the information provider.
    // A fresh navigator is built on every call.
    return newInstance(contextProvider.get(), playStoreInformationProvider.get());
  }

  public static PlayStoreNavigator_Factory create(Provider<Context> contextProvider,
      Provider<PlayStoreInformationProvider> playStoreInformationProvider) {
    return new PlayStoreNavigator_Factory(contextProvider, playStoreInformationProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static PlayStoreNavigator newInstance(Context context,
      PlayStoreInformationProvider playStoreInformationProvider) {
    return new PlayStoreNavigator(context, playStoreInformationProvider);
  }
}
