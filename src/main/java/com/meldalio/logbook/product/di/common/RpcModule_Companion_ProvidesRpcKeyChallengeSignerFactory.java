package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.meldalio.logbook.common.crypto.AsymmetricKeyProvider;
import com.meldalio.logbook.common.crypto.RSACipher;
import com.meldalio.logbook.common.io.android.FileUtils;
import com.meldalio.logbook.common.rpc.api.key.DeviceGroupProvider;
import com.meldalio.logbook.common.rpc.api.key.KeyChallengeSigner;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Factory for KeyChallengeSigner. It holds providers, not values, so its dependencies are resolved
 * only when get() runs.
 */
public final class RpcModule_Companion_ProvidesRpcKeyChallengeSignerFactory implements d_2<KeyChallengeSigner> {
  private final g_2<Context> contextProvider;

  private final g_2<DeviceGroupProvider> deviceGroupProvider;

  private final g_2<AsymmetricKeyProvider> asymmetricKeyProvider;

  private final g_2<RSACipher> rsaCipherProvider;

  private final g_2<FileUtils> fileUtilsProvider;

  private RpcModule_Companion_ProvidesRpcKeyChallengeSignerFactory(g_2<Context> contextProvider,
      g_2<DeviceGroupProvider> deviceGroupProvider,
      g_2<AsymmetricKeyProvider> asymmetricKeyProvider, g_2<RSACipher> rsaCipherProvider,
      g_2<FileUtils> fileUtilsProvider) {
    this.contextProvider = contextProvider;
    this.deviceGroupProvider = deviceGroupProvider;
    this.asymmetricKeyProvider = asymmetricKeyProvider;
    this.rsaCipherProvider = rsaCipherProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public KeyChallengeSigner get() {
    // All five providers are queried left to right on every call, and the module method runs each
    // time. Any reuse of a signer has to come from the module or the providers.
    return providesRpcKeyChallengeSigner(contextProvider.get(), deviceGroupProvider.get(), asymmetricKeyProvider.get(), rsaCipherProvider.get(), fileUtilsProvider.get());
  }

  public static RpcModule_Companion_ProvidesRpcKeyChallengeSignerFactory create(
      g_2<Context> contextProvider, g_2<DeviceGroupProvider> deviceGroupProvider,
      g_2<AsymmetricKeyProvider> asymmetricKeyProvider, g_2<RSACipher> rsaCipherProvider,
      g_2<FileUtils> fileUtilsProvider) {
    return new RpcModule_Companion_ProvidesRpcKeyChallengeSignerFactory(contextProvider, deviceGroupProvider, asymmetricKeyProvider, rsaCipherProvider, fileUtilsProvider);
  }

  /**
   * The parameter shape is the same as in the KeyHolder factory. Keep the order aligned with
   * RpcModule.Companion.providesRpcKeyChallengeSigner.
   */
  public static KeyChallengeSigner providesRpcKeyChallengeSigner(Context context,
      DeviceGroupProvider deviceGroupProvider, AsymmetricKeyProvider asymmetricKeyProvider,
      RSACipher rsaCipher, FileUtils fileUtils) {
    KeyChallengeSigner keyChallengeSigner = RpcModule.Companion.providesRpcKeyChallengeSigner(context, deviceGroupProvider, asymmetricKeyProvider, rsaCipher, fileUtils);
    // checks the provided value for null
    b_2.j(keyChallengeSigner);
    return keyChallengeSigner;
  }
}
