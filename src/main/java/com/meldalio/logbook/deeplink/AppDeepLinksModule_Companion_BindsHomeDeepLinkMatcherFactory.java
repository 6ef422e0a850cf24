/*
 * Exposes the matcher from AppDeepLinksModule.Companion.bindsHomeDeepLinkMatcher() as a Dagger
 * Factory with no dependencies. get() forwards to the static method, where a null result fails
 * Preconditions.checkNotNullFromProvides.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.deeplinks.api.DeepLinkMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDeepLinksModule_Companion_BindsHomeDeepLinkMatcherFactory implements Factory<DeepLinkMatcher> {
  @Override
  public DeepLinkMatcher get() {
    return bindsHomeDeepLinkMatcher();
  }

  public static AppDeepLinksModule_Companion_BindsHomeDeepLinkMatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkMatcher bindsHomeDeepLinkMatcher() {
    return Preconditions.checkNotNullFromProvides(AppDeepLinksModule.Companion.bindsHomeDeepLinkMatcher());
  }

  /**
   * Loaded on the first create() call, so every caller gets the same factory, which has no state
   * to keep apart.
   */
  private static final class InstanceHolder {
    private static final AppDeepLinksModule_Companion_BindsHomeDeepLinkMatcherFactory INSTANCE = new AppDeepLinksModule_Companion_BindsHomeDeepLinkMatcherFactory();
  }
}
