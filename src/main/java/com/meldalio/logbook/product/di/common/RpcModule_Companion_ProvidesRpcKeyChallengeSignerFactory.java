/*
 * Builds a KeyChallengeSigner through RpcModule.Companion.providesRpcKeyChallengeSigner. It takes
 * the same five input types as the key holder factory: context, device group provider, asymmetric
 * key provider, RSA cipher and file utilities. create captures five providers, and get() resolves
 * them in parameter order and hands the values to the static method. That method throws if the
 * module returns null. Code that already has the values can call the static method directly.
 */
package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.meldalio.logbook.common.crypto.AsymmetricKeyProvider;
import com.meldalio.logbook.common.crypto.RSACipher;
import com.meldalio.logbook.common.io.android.FileUtils;
import com.meldalio.logbook.common.rpc.api.key.DeviceGroupProvider;
import com.meldalio.logbook.common.rpc.api.key.KeyChallengeSigner;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class RpcModule_Companion_ProvidesRpcKeyChallengeSignerFactory implements Factory<KeyChallengeSigner> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceGroupProvider> deviceGroupProvider;

  private final Provider<AsymmetricKeyProvider> asymmetricKeyProvider;

  private final Provider<RSACipher> rsaCipherProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private RpcModule_Companion_ProvidesRpcKeyChallengeSignerFactory(Provider<Context> contextProvider,
      Provider<DeviceGroupProvider> deviceGroupProvider,
      Provider<AsymmetricKeyProvider> asymmetricKeyProvider, Provider<RSACipher> rsaCipherProvider,
      Provider<FileUtils> fileUtilsProvider) {
    this.contextProvider = contextProvider;
    this.deviceGroupProvider = deviceGroupProvider;
    this.asymmetricKeyProvider = asymmetricKeyProvider;
    this.rsaCipherProvider = rsaCipherProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public KeyChallengeSigner get() {
    // Each get() resolves all five providers again and calls the module method again. This class
    // stores no signer, so repeated calls are not served from a cache here.
    return providesRpcKeyChallengeSigner(contextProvider.get(), deviceGroupProvider.get(), asymmetricKeyProvider.get(), rsaCipherProvider.get(), fileUtilsProvider.get());
  }

  public static RpcModule_Companion_ProvidesRpcKeyChallengeSignerFactory create(
      Provider<Context> contextProvider, Provider<DeviceGroupProvider> deviceGroupProvider,
      Provider<AsymmetricKeyProvider> asymmetricKeyProvider, Provider<RSACipher> rsaCipherProvider,
      Provider<FileUtils> fileUtilsProvider) {
    return new RpcModule_Companion_ProvidesRpcKeyChallengeSignerFactory(contextProvider, deviceGroupProvider, asymmetricKeyProvider, rsaCipherProvider, fileUtilsProvider);
  }

  public static KeyChallengeSigner providesRpcKeyChallengeSigner(Context context,
      DeviceGroupProvider deviceGroupProvider, AsymmetricKeyProvider asymmetricKeyProvider,
      RSACipher rsaCipher, FileUtils fileUtils) {
    // The arguments keep the module method's parameter order. With five distinct types, any
    // misordering would fail to compile instead of swapping values.
    KeyChallengeSigner keyChallengeSigner = RpcModule.Companion.providesRpcKeyChallengeSigner(context, deviceGroupProvider, asymmetricKeyProvider, rsaCipher, fileUtils);
    // checks the provided value for null
    Preconditions.checkNotNullFromProvides(keyChallengeSigner);
    return keyChallengeSigner;
  }
}
