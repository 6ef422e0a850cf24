/*
 * Exposes the matcher from AppDeepLinksModule.Companion.bindsEhba1cDeepLinkMatcher() as a Dagger
 * Factory without dependencies. Both get() and the static method reach the companion, and a null
 * result throws through Preconditions.checkNotNullFromProvides.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.deeplinks.api.DeepLinkMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDeepLinksModule_Companion_BindsEhba1cDeepLinkMatcherFactory implements Factory<DeepLinkMatcher> {
  @Override
  public DeepLinkMatcher get() {
    return bindsEhba1cDeepLinkMatcher();
  }

  public static AppDeepLinksModule_Companion_BindsEhba1cDeepLinkMatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkMatcher bindsEhba1cDeepLinkMatcher() {
    return Preconditions.checkNotNullFromProvides(AppDeepLinksModule.Companion.bindsEhba1cDeepLinkMatcher());
  }

  /**
   * Initialized on the first create() call. The single shared instance suffices because the
   * factory keeps no state.
   */
  private static final class InstanceHolder {
    private static final AppDeepLinksModule_Companion_BindsEhba1cDeepLinkMatcherFactory INSTANCE = new AppDeepLinksModule_Companion_BindsEhba1cDeepLinkMatcherFactory();
  }
}
