/*
 * Dagger factory that builds a SingleConsentDialogCoordinator from a browser destination.
 */
package com.meldalio.logbook.feature.singleconsentdialog;

import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.logbook.common.web.BrowserDestinationArgs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SingleConsentDialogCoordinator_Factory implements Factory {
  private final Provider browserDestinationProvider;

  private SingleConsentDialogCoordinator_Factory(Provider browserDestinationProvider) {
    this.browserDestinationProvider = browserDestinationProvider;
  }

  @Override
  public SingleConsentDialogCoordinator get() {
    return newInstance((Destination) browserDestinationProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get a factory.
   */
  public static SingleConsentDialogCoordinator_Factory create(Provider browserDestinationProvider) {
    return new SingleConsentDialogCoordinator_Factory(browserDestinationProvider);
  }

  public static SingleConsentDialogCoordinator newInstance(
      Destination<BrowserDestinationArgs> browserDestination) {
    return new SingleConsentDialogCoordinator(browserDestination);
  }
}
