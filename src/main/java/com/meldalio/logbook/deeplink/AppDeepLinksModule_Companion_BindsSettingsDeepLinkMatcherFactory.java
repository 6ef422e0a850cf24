/*
 * Exposes the matcher from AppDeepLinksModule.Companion.bindsSettingsDeepLinkMatcher() as a Dagger
 * Factory with no dependencies. get() and the static method share one path, and a null result
 * throws instead of being returned.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.deeplinks.api.DeepLinkMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDeepLinksModule_Companion_BindsSettingsDeepLinkMatcherFactory implements Factory<DeepLinkMatcher> {
  @Override
  public DeepLinkMatcher get() {
    return bindsSettingsDeepLinkMatcher();
  }

  public static AppDeepLinksModule_Companion_BindsSettingsDeepLinkMatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkMatcher bindsSettingsDeepLinkMatcher() {
    return Preconditions.checkNotNullFromProvides(AppDeepLinksModule.Companion.bindsSettingsDeepLinkMatcher());
  }

  /**
   * The JVM runs this initializer once, on the first create() call, and that single stateless
   * object is reused.
   */
  private static final class InstanceHolder {
    private static final AppDeepLinksModule_Companion_BindsSettingsDeepLinkMatcherFactory INSTANCE = new AppDeepLinksModule_Companion_BindsSettingsDeepLinkMatcherFactory();
  }
}
