/*
 * Exposes the matcher from AppDeepLinksModule.Companion.bindsSupportDeepLinkMatcher() as a Dagger
 * Factory with no inputs. get() forwards to the static method, which rejects a null result from
 * the companion with an exception.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.deeplinks.api.DeepLinkMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDeepLinksModule_Companion_BindsSupportDeepLinkMatcherFactory implements Factory<DeepLinkMatcher> {
  @Override
  public DeepLinkMatcher get() {
    return bindsSupportDeepLinkMatcher();
  }

  public static AppDeepLinksModule_Companion_BindsSupportDeepLinkMatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkMatcher bindsSupportDeepLinkMatcher() {
    return Preconditions.checkNotNullFromProvides(AppDeepLinksModule.Companion.bindsSupportDeepLinkMatcher());
  }

  /**
   * Loaded on the first create() call, and the one instance serves every caller because the
   * factory has no state.
   */
  private static final class InstanceHolder {
    private static final AppDeepLinksModule_Companion_BindsSupportDeepLinkMatcherFactory INSTANCE = new AppDeepLinksModule_Companion_BindsSupportDeepLinkMatcherFactory();
  }
}
