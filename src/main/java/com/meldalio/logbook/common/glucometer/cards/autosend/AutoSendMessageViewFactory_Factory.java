/*
 * Supplies AutoSendMessageViewFactory objects for Dagger by combining a ResourceProvider and an
 * AskSupportNavigator drawn from two held providers. create wraps the providers, newInstance calls
 * the constructor with concrete values, and get connects the two by fetching both dependencies
 * anew on each call.
 */
package com.meldalio.logbook.common.glucometer.cards.autosend;

import com.meldalio.logbook.common.crossmodulenavigation.AskSupportNavigator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoSendMessageViewFactory_Factory implements Factory {
  private final Provider resourceProvider;

  private final Provider askSupportNavigatorProvider;

  private AutoSendMessageViewFactory_Factory(Provider resourceProvider,
      Provider askSupportNavigatorProvider) {
    this.resourceProvider = resourceProvider;
    this.askSupportNavigatorProvider = askSupportNavigatorProvider;
  }

  public static AutoSendMessageViewFactory_Factory create(Provider resourceProvider,
      Provider askSupportNavigatorProvider) {
    return new AutoSendMessageViewFactory_Factory(resourceProvider, askSupportNavigatorProvider);
  }

  public static AutoSendMessageViewFactory newInstance(ResourceProvider resourceProvider,
      AskSupportNavigator askSupportNavigator) {
    return new AutoSendMessageViewFactory(resourceProvider, askSupportNavigator);
  }

  @Override
  public AutoSendMessageViewFactory get() {
    // Both provider results are cast, so a provider of another type fails here with
    // ClassCastException, and each get yields a separate factory.
    return newInstance((ResourceProvider) resourceProvider.get(), (AskSupportNavigator) askSupportNavigatorProvider.get());
  }
}
