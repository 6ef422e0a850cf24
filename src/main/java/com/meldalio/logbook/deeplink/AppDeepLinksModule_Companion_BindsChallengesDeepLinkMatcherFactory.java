/*
 * Exposes the matcher from AppDeepLinksModule.Companion.bindsChallengesDeepLinkMatcher() as a
 * Dagger Factory with no dependencies. The static method calls the companion and rejects a null
 * result, and get() simply forwards to it.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.deeplinks.api.DeepLinkMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDeepLinksModule_Companion_BindsChallengesDeepLinkMatcherFactory implements Factory<DeepLinkMatcher> {
  @Override
  public DeepLinkMatcher get() {
    return bindsChallengesDeepLinkMatcher();
  }

  public static AppDeepLinksModule_Companion_BindsChallengesDeepLinkMatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkMatcher bindsChallengesDeepLinkMatcher() {
    return Preconditions.checkNotNullFromProvides(AppDeepLinksModule.Companion.bindsChallengesDeepLinkMatcher());
  }

  /**
   * Loaded on first use by create(), so one factory object is reused, which works because the
   * class has no fields.
   */
  private static final class InstanceHolder {
    private static final AppDeepLinksModule_Companion_BindsChallengesDeepLinkMatcherFactory INSTANCE = new AppDeepLinksModule_Companion_BindsChallengesDeepLinkMatcherFactory();
  }
}
