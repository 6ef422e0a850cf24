/*
 * Fills the injectable fields of a ConsentWebViewActivity after the activity object already
 * exists, instead of passing them through a constructor. injectMembers() reads both stored
 * providers and assigns each result through its static helper, and those helpers can also be
 * called alone to set a single field. Both fields are written directly, so they must be visible to
 * this package.
 */
package com.meldalio.logbook.consents.ui;

import com.meldalio.connectivity.api.ConnectivityStateProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsentWebViewActivity_MembersInjector implements MembersInjector<ConsentWebViewActivity> {
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<ShouldOpenUrlInExternalBrowserUseCase> shouldOpenUrlInExternalBrowserProvider;

  public ConsentWebViewActivity_MembersInjector(
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<ShouldOpenUrlInExternalBrowserUseCase> shouldOpenUrlInExternalBrowserProvider) {
    this.connectivityStateProvider = connectivityStateProvider;
    this.shouldOpenUrlInExternalBrowserProvider = shouldOpenUrlInExternalBrowserProvider;
  }

  public static MembersInjector<ConsentWebViewActivity> create(
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<ShouldOpenUrlInExternalBrowserUseCase> shouldOpenUrlInExternalBrowserProvider) {
    return new ConsentWebViewActivity_MembersInjector(connectivityStateProvider, shouldOpenUrlInExternalBrowserProvider);
  }

  @Override
  public void injectMembers(ConsentWebViewActivity instance) {
    // Fields are set one after the other. Until injectMembers() returns, a field not yet assigned
    // still holds its default, which is null for these reference types.
    injectConnectivityStateProvider(instance, connectivityStateProvider.get());
    injectShouldOpenUrlInExternalBrowser(instance, shouldOpenUrlInExternalBrowserProvider.get());
  }

  public static void injectConnectivityStateProvider(ConsentWebViewActivity instance,
      ConnectivityStateProvider connectivityStateProvider) {
    instance.connectivityStateProvider = connectivityStateProvider;
  }

  public static void injectShouldOpenUrlInExternalBrowser(ConsentWebViewActivity instance,
      ShouldOpenUrlInExternalBrowserUseCase shouldOpenUrlInExternalBrowser) {
    instance.shouldOpenUrlInExternalBrowser = shouldOpenUrlInExternalBrowser;
  }
}
