/*
 * Exposes the matcher from AppDeepLinksModule.Companion.bindsAccuChekGuideOrderDeepLinkMatcher()
 * as a Dagger Factory that needs no inputs. get() forwards to the static method, which passes the
 * companion's result through Preconditions.checkNotNullFromProvides, so null fails there.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.deeplinks.api.DeepLinkMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDeepLinksModule_Companion_BindsAccuChekGuideOrderDeepLinkMatcherFactory implements Factory<DeepLinkMatcher> {
  @Override
  public DeepLinkMatcher get() {
    return bindsAccuChekGuideOrderDeepLinkMatcher();
  }

  public static AppDeepLinksModule_Companion_BindsAccuChekGuideOrderDeepLinkMatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkMatcher bindsAccuChekGuideOrderDeepLinkMatcher() {
    return Preconditions.checkNotNullFromProvides(AppDeepLinksModule.Companion.bindsAccuChekGuideOrderDeepLinkMatcher());
  }

  /**
   * The JVM runs this initializer once, when create() first reads INSTANCE, so every caller gets
   * the same stateless factory.
   */
  private static final class InstanceHolder {
    private static final AppDeepLinksModule_Companion_BindsAccuChekGuideOrderDeepLinkMatcherFactory INSTANCE = new AppDeepLinksModule_Companion_BindsAccuChekGuideOrderDeepLinkMatcherFactory();
  }
}
