/*
 * Exposes the matcher from AppDeepLinksModule.Companion.bindsConnectedServicesDeepLinkMatcher() as
 * a Dagger Factory that takes no dependencies. Each get() calls the static method, which checks
 * the companion's result with Preconditions.checkNotNullFromProvides before returning it.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.deeplinks.api.DeepLinkMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDeepLinksModule_Companion_BindsConnectedServicesDeepLinkMatcherFactory implements Factory<DeepLinkMatcher> {
  @Override
  public DeepLinkMatcher get() {
    return bindsConnectedServicesDeepLinkMatcher();
  }

  public static AppDeepLinksModule_Companion_BindsConnectedServicesDeepLinkMatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkMatcher bindsConnectedServicesDeepLinkMatcher() {
    return Preconditions.checkNotNullFromProvides(AppDeepLinksModule.Companion.bindsConnectedServicesDeepLinkMatcher());
  }

  /**
   * Created once, on the first create() call, and shared afterwards, since nothing in the factory
   * varies between uses.
   */
  private static final class InstanceHolder {
    private static final AppDeepLinksModule_Companion_BindsConnectedServicesDeepLinkMatcherFactory INSTANCE = new AppDeepLinksModule_Companion_BindsConnectedServicesDeepLinkMatcherFactory();
  }
}
