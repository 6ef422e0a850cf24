/*
 * Builds DeviceTokenTestSection objects for Dagger from a BuildType provider and a DeviceToken
 * provider. The static create method wraps the providers in a factory, and get reads them and
 * calls newInstance. Callers that already hold both values can call newInstance directly, which
 * reaches the same two-argument constructor.
 */
package com.meldalio.logbook.feature.testsection.devicetoken;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.notification.devicetoken.DeviceToken;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceTokenTestSection_Factory implements Factory<DeviceTokenTestSection> {
  private final Provider<BuildType> buildTypeProvider;

  private final Provider<DeviceToken> deviceTokenProvider;

  private DeviceTokenTestSection_Factory(Provider<BuildType> buildTypeProvider,
      Provider<DeviceToken> deviceTokenProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.deviceTokenProvider = deviceTokenProvider;
  }

  @Override
  public DeviceTokenTestSection get() {
    // Both providers are read on every call, so each get returns a new section built from whatever
    // the providers return at that moment.
    return newInstance(buildTypeProvider.get(), deviceTokenProvider.get());
  }

  public static DeviceTokenTestSection_Factory create(Provider<BuildType> buildTypeProvider,
      Provider<DeviceToken> deviceTokenProvider) {
    return new DeviceTokenTestSection_Factory(buildTypeProvider, deviceTokenProvider);
  }

  public static DeviceTokenTestSection newInstance(BuildType buildType, DeviceToken deviceToken) {
    return new DeviceTokenTestSection(buildType, deviceToken);
  }
}
