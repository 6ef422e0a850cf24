/*
 * Exposes the matcher from AppDeepLinksModule.Companion.bindsEntryDeepLinkMatcher() as a Dagger
 * Factory with no dependencies. get() calls the static method, which rejects a null result from
 * the companion with an exception.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.deeplinks.api.DeepLinkMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDeepLinksModule_Companion_BindsEntryDeepLinkMatcherFactory implements Factory<DeepLinkMatcher> {
  @Override
  public DeepLinkMatcher get() {
    return bindsEntryDeepLinkMatcher();
  }

  public static AppDeepLinksModule_Companion_BindsEntryDeepLinkMatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkMatcher bindsEntryDeepLinkMatcher() {
    return Preconditions.checkNotNullFromProvides(AppDeepLinksModule.Companion.bindsEntryDeepLinkMatcher());
  }

  /**
   * Created on the first create() call and reused after that, since the factory has no fields.
   */
  private static final class InstanceHolder {
    private static final AppDeepLinksModule_Companion_BindsEntryDeepLinkMatcherFactory INSTANCE = new AppDeepLinksModule_Companion_BindsEntryDeepLinkMatcherFactory();
  }
}
