/*
 * Exposes the matcher from AppDeepLinksModule.Companion.bindsEmailVerificationDeepLinkMatcher() as
 * a Dagger Factory that needs no inputs. get() forwards to the static method, which throws if the
 * companion returns null instead of passing it on.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.deeplinks.api.DeepLinkMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDeepLinksModule_Companion_BindsEmailVerificationDeepLinkMatcherFactory implements Factory<DeepLinkMatcher> {
  @Override
  public DeepLinkMatcher get() {
    return bindsEmailVerificationDeepLinkMatcher();
  }

  public static AppDeepLinksModule_Companion_BindsEmailVerificationDeepLinkMatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkMatcher bindsEmailVerificationDeepLinkMatcher() {
    return Preconditions.checkNotNullFromProvides(AppDeepLinksModule.Companion.bindsEmailVerificationDeepLinkMatcher());
  }

  /**
   * The JVM runs this initializer once, when create() first reads INSTANCE, and all callers then
   * reuse that object.
   */
  private static final class InstanceHolder {
    private static final AppDeepLinksModule_Companion_BindsEmailVerificationDeepLinkMatcherFactory INSTANCE = new AppDeepLinksModule_Companion_BindsEmailVerificationDeepLinkMatcherFactory();
  }
}
