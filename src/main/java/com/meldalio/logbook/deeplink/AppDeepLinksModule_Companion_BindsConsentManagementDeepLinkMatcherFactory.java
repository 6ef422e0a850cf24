/*
 * Exposes the matcher from AppDeepLinksModule.Companion.bindsConsentManagementDeepLinkMatcher() as
 * a Dagger Factory with no inputs. get() defers to the static method, and a null value from the
 * companion raises an exception there instead of being returned.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.deeplinks.api.DeepLinkMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDeepLinksModule_Companion_BindsConsentManagementDeepLinkMatcherFactory implements Factory<DeepLinkMatcher> {
  @Override
  public DeepLinkMatcher get() {
    return bindsConsentManagementDeepLinkMatcher();
  }

  public static AppDeepLinksModule_Companion_BindsConsentManagementDeepLinkMatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkMatcher bindsConsentManagementDeepLinkMatcher() {
    return Preconditions.checkNotNullFromProvides(AppDeepLinksModule.Companion.bindsConsentManagementDeepLinkMatcher());
  }

  /**
   * This holder is initialized only when create() first reads INSTANCE, so one factory without
   * state serves every caller.
   */
  private static final class InstanceHolder {
    private static final AppDeepLinksModule_Companion_BindsConsentManagementDeepLinkMatcherFactory INSTANCE = new AppDeepLinksModule_Companion_BindsConsentManagementDeepLinkMatcherFactory();
  }
}
