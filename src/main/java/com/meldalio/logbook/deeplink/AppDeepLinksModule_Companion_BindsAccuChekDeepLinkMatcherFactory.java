/*
 * Exposes the matcher from AppDeepLinksModule.Companion.bindsAccuChekDeepLinkMatcher() as a Dagger
 * Factory with no dependencies. get() and the static method both call it, and a null result throws
 * instead of being returned.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.deeplinks.api.DeepLinkMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDeepLinksModule_Companion_BindsAccuChekDeepLinkMatcherFactory implements Factory<DeepLinkMatcher> {
  @Override
  public DeepLinkMatcher get() {
    return bindsAccuChekDeepLinkMatcher();
  }

  public static AppDeepLinksModule_Companion_BindsAccuChekDeepLinkMatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkMatcher bindsAccuChekDeepLinkMatcher() {
    return Preconditions.checkNotNullFromProvides(AppDeepLinksModule.Companion.bindsAccuChekDeepLinkMatcher());
  }

  /**
   * Initialized on the first create() call, so one instance is shared, which is enough because the
   * factory holds no state.
   */
  private static final class InstanceHolder {
    private static final AppDeepLinksModule_Companion_BindsAccuChekDeepLinkMatcherFactory INSTANCE = new AppDeepLinksModule_Companion_BindsAccuChekDeepLinkMatcherFactory();
  }
}
