/*
 * Exposes the matcher from AppDeepLinksModule.Companion.bindsResetPasswordDeepLinkMatcher() as a
 * Dagger Factory needing no inputs. get() delegates to the static method, which checks the
 * companion's result with Preconditions.checkNotNullFromProvides before handing it back.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.deeplinks.api.DeepLinkMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDeepLinksModule_Companion_BindsResetPasswordDeepLinkMatcherFactory implements Factory<DeepLinkMatcher> {
  @Override
  public DeepLinkMatcher get() {
    return bindsResetPasswordDeepLinkMatcher();
  }

  public static AppDeepLinksModule_Companion_BindsResetPasswordDeepLinkMatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkMatcher bindsResetPasswordDeepLinkMatcher() {
    return Preconditions.checkNotNullFromProvides(AppDeepLinksModule.Companion.bindsResetPasswordDeepLinkMatcher());
  }

  /**
   * Initialized when create() first touches INSTANCE, so all callers share one factory without
   * state.
   */
  private static final class InstanceHolder {
    private static final AppDeepLinksModule_Companion_BindsResetPasswordDeepLinkMatcherFactory INSTANCE = new AppDeepLinksModule_Companion_BindsResetPasswordDeepLinkMatcherFactory();
  }
}
