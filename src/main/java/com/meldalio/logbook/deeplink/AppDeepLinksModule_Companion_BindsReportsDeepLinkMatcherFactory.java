/*
 * Exposes the matcher from AppDeepLinksModule.Companion.bindsReportsDeepLinkMatcher() as a Dagger
 * Factory with no dependencies. get() runs through the static method, which turns a null from the
 * companion into an exception.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.deeplinks.api.DeepLinkMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDeepLinksModule_Companion_BindsReportsDeepLinkMatcherFactory implements Factory<DeepLinkMatcher> {
  @Override
  public DeepLinkMatcher get() {
    return bindsReportsDeepLinkMatcher();
  }

  public static AppDeepLinksModule_Companion_BindsReportsDeepLinkMatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkMatcher bindsReportsDeepLinkMatcher() {
    return Preconditions.checkNotNullFromProvides(AppDeepLinksModule.Companion.bindsReportsDeepLinkMatcher());
  }

  /**
   * Created on the first create() call and shared afterwards, since the factory holds no fields.
   */
  private static final class InstanceHolder {
    private static final AppDeepLinksModule_Companion_BindsReportsDeepLinkMatcherFactory INSTANCE = new AppDeepLinksModule_Companion_BindsReportsDeepLinkMatcherFactory();
  }
}
