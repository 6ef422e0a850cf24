package com.meldalio.logbook.common.glucometer.cards.autosend;

import com.meldalio.logbook.common.crossmodulenavigation.AskSupportNavigator;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

public final class AutoSendMessageViewFactory_Factory implements d_2 {
  private final g_2 resourceProvider;

  private final g_2 askSupportNavigatorProvider;

  private AutoSendMessageViewFactory_Factory(g_2 resourceProvider,
      g_2 askSupportNavigatorProvider) {
    this.resourceProvider = resourceProvider;
    this.askSupportNavigatorProvider = askSupportNavigatorProvider;
  }

  /**
   * Only stores the providers; neither is read until get is called.
   */
  public static AutoSendMessageViewFactory_Factory create(g_2 resourceProvider,
      g_2 askSupportNavigatorProvider) {
    return new AutoSendMessageViewFactory_Factory(resourceProvider, askSupportNavigatorProvider);
  }

  public static AutoSendMessageViewFactory newInstance(ResourceProvider resourceProvider,
      AskSupportNavigator askSupportNavigator) {
    return new AutoSendMessageViewFactory(resourceProvider, askSupportNavigator);
  }

  @Override
  public AutoSendMessageViewFactory get() {
    return newInstance((ResourceProvider) resourceProvider.get(), (AskSupportNavigator) askSupportNavigatorProvider.get());
  }
}
