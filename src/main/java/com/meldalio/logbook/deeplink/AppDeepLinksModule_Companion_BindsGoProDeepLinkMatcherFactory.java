/*
 * Exposes the matcher from AppDeepLinksModule.Companion.bindsGoProDeepLinkMatcher() as a Dagger
 * Factory with no inputs. get() and the static method take the same route, and a null from the
 * companion throws there.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.deeplinks.api.DeepLinkMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDeepLinksModule_Companion_BindsGoProDeepLinkMatcherFactory implements Factory<DeepLinkMatcher> {
  @Override
  public DeepLinkMatcher get() {
    return bindsGoProDeepLinkMatcher();
  }

  public static AppDeepLinksModule_Companion_BindsGoProDeepLinkMatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkMatcher bindsGoProDeepLinkMatcher() {
    return Preconditions.checkNotNullFromProvides(AppDeepLinksModule.Companion.bindsGoProDeepLinkMatcher());
  }

  /**
   * Initialized when create() first reads INSTANCE, giving one shared factory that holds no state.
   */
  private static final class InstanceHolder {
    private static final AppDeepLinksModule_Companion_BindsGoProDeepLinkMatcherFactory INSTANCE = new AppDeepLinksModule_Companion_BindsGoProDeepLinkMatcherFactory();
  }
}
