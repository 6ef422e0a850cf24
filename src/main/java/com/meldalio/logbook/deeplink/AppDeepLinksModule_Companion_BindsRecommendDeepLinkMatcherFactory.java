/*
 * Exposes the matcher from AppDeepLinksModule.Companion.bindsRecommendDeepLinkMatcher() as a
 * Dagger Factory that takes no inputs. The static method calls the companion and throws on null,
 * and get() just delegates to it.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.deeplinks.api.DeepLinkMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDeepLinksModule_Companion_BindsRecommendDeepLinkMatcherFactory implements Factory<DeepLinkMatcher> {
  @Override
  public DeepLinkMatcher get() {
    return bindsRecommendDeepLinkMatcher();
  }

  public static AppDeepLinksModule_Companion_BindsRecommendDeepLinkMatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkMatcher bindsRecommendDeepLinkMatcher() {
    return Preconditions.checkNotNullFromProvides(AppDeepLinksModule.Companion.bindsRecommendDeepLinkMatcher());
  }

  /**
   * This holder is initialized once, when create() first reads INSTANCE, so one stateless factory
   * is reused by all callers.
   */
  private static final class InstanceHolder {
    private static final AppDeepLinksModule_Companion_BindsRecommendDeepLinkMatcherFactory INSTANCE = new AppDeepLinksModule_Companion_BindsRecommendDeepLinkMatcherFactory();
  }
}
