/*
 * Dagger members injector for MeldaLioWebView. injectMembers reads a ConnectivityStateProvider
 * from its provider on each call and assigns it through the static helper, which can also be
 * called directly with a value already at hand. The direct field write requires
 * connectivityStateProvider to be non-private and reachable from this package. Because injection
 * runs on an instance that already exists, the field is still unset while the view's constructor
 * runs.
 */
package com.meldalio.ui.components.web;

import com.meldalio.connectivity.api.ConnectivityStateProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Dagger field injector that sets connectivityStateProvider on an already created MeldaLioWebView.
 */
public final class MeldaLioWebView_MembersInjector implements MembersInjector<MeldaLioWebView> {
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  /**
   * Private, so instances come only from create.
   */
  private MeldaLioWebView_MembersInjector(
      Provider<ConnectivityStateProvider> connectivityStateProvider) {
    this.connectivityStateProvider = connectivityStateProvider;
  }

  public static MembersInjector<MeldaLioWebView> create(
      Provider<ConnectivityStateProvider> connectivityStateProvider) {
    return new MeldaLioWebView_MembersInjector(connectivityStateProvider);
  }

  @Override
  public void injectMembers(MeldaLioWebView instance) {
    injectConnectivityStateProvider(instance, connectivityStateProvider.get());
  }

  public static void injectConnectivityStateProvider(MeldaLioWebView instance,
      ConnectivityStateProvider connectivityStateProvider) {
    instance.connectivityStateProvider = connectivityStateProvider;
  }
}
