/*
 * Builds a KeyChallengeSigner for the dependency graph by taking a Context, DeviceGroupProvider,
 * AsymmetricKeyProvider, RSACipher and FileUtils from their providers and passing them to
 * RpcModule.Companion.providesRpcKeyChallengeSigner. create wires the five providers in once. Each
 * get call then resolves all five again and returns whatever the companion builds, and the factory
 * caches nothing.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.logbook.common.crypto.AsymmetricKeyProvider;
import com.meldalio.logbook.common.crypto.RSACipher;
import com.meldalio.logbook.common.io.android.FileUtils;
import com.meldalio.logbook.common.rpc.api.key.DeviceGroupProvider;
import com.meldalio.logbook.common.rpc.api.key.KeyChallengeSigner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RpcModule_Companion_ProvidesRpcKeyChallengeSignerFactory implements Factory<KeyChallengeSigner> {
  /**
   * Providers are stored instead of values, so each dependency is resolved only when get runs, not
   * when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DeviceGroupProvider> deviceGroupProvider;

  private final Provider<AsymmetricKeyProvider> asymmetricKeyProvider;

  private final Provider<RSACipher> rsaCipherProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  public RpcModule_Companion_ProvidesRpcKeyChallengeSignerFactory(
      Provider<Context> contextProvider, Provider<DeviceGroupProvider> deviceGroupProvider,
      Provider<AsymmetricKeyProvider> asymmetricKeyProvider,
      Provider<RSACipher> rsaCipherProvider, Provider<FileUtils> fileUtilsProvider) {
    this.contextProvider = contextProvider;
    this.deviceGroupProvider = deviceGroupProvider;
    this.asymmetricKeyProvider = asymmetricKeyProvider;
    this.rsaCipherProvider = rsaCipherProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public KeyChallengeSigner get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order.
    // If one throws, the later providers and the module method are never reached.
    return providesRpcKeyChallengeSigner(contextProvider.get(), deviceGroupProvider.get(), asymmetricKeyProvider.get(), rsaCipherProvider.get(), fileUtilsProvider.get());
  }

  public static RpcModule_Companion_ProvidesRpcKeyChallengeSignerFactory create(
      Provider<Context> contextProvider, Provider<DeviceGroupProvider> deviceGroupProvider,
      Provider<AsymmetricKeyProvider> asymmetricKeyProvider,
      Provider<RSACipher> rsaCipherProvider, Provider<FileUtils> fileUtilsProvider) {
    return new RpcModule_Companion_ProvidesRpcKeyChallengeSignerFactory(contextProvider, deviceGroupProvider, asymmetricKeyProvider, rsaCipherProvider, fileUtilsProvider);
  }

  public static KeyChallengeSigner providesRpcKeyChallengeSigner(Context context,
      DeviceGroupProvider deviceGroupProvider, AsymmetricKeyProvider asymmetricKeyProvider,
      RSACipher rsaCipher, FileUtils fileUtils) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null signer never enters the graph.
    return Preconditions.checkNotNullFromProvides(RpcModule.Companion.providesRpcKeyChallengeSigner(context, deviceGroupProvider, asymmetricKeyProvider, rsaCipher, fileUtils));
  }
}
