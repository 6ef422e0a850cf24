/*
 * Exposes the matcher from AppDeepLinksModule.Companion.bindsConnectedDevicesDeepLinkMatcher() as
 * a Dagger Factory with no inputs. get() and the static method share one path, and a null result
 * from the companion throws instead of reaching the caller.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.deeplinks.api.DeepLinkMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDeepLinksModule_Companion_BindsConnectedDevicesDeepLinkMatcherFactory implements Factory<DeepLinkMatcher> {
  @Override
  public DeepLinkMatcher get() {
    return bindsConnectedDevicesDeepLinkMatcher();
  }

  public static AppDeepLinksModule_Companion_BindsConnectedDevicesDeepLinkMatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkMatcher bindsConnectedDevicesDeepLinkMatcher() {
    return Preconditions.checkNotNullFromProvides(AppDeepLinksModule.Companion.bindsConnectedDevicesDeepLinkMatcher());
  }

  /**
   * Initialized when create() first touches INSTANCE, so all callers share the one stateless
   * factory.
   */
  private static final class InstanceHolder {
    private static final AppDeepLinksModule_Companion_BindsConnectedDevicesDeepLinkMatcherFactory INSTANCE = new AppDeepLinksModule_Companion_BindsConnectedDevicesDeepLinkMatcherFactory();
  }
}
