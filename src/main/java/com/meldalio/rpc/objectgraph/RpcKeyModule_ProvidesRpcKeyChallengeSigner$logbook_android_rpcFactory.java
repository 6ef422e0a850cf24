/*
 * Supplies the KeyChallengeSigner from the RpcKeyModule, using the same six inputs as the key
 * holder factory. Those inputs are a Context, DeviceGroupProvider, AsymmetricKeyProvider,
 * RSACipher, AESCipher and FileUtils. Each is fetched from its provider when get() runs, then the
 * module method builds the signer and the result is null checked.
 */
package com.meldalio.rpc.objectgraph;

import android.content.Context;

import com.meldalio.android.crypto.aes.AESCipher;
import com.meldalio.android.crypto.rsa.RSACipher;
import com.meldalio.core.crypto.AsymmetricKeyProvider;
import com.meldalio.logbook.common.io.android.FileUtils;
import com.meldalio.rpc.api.key.DeviceGroupProvider;
import com.meldalio.rpc.api.key.KeyChallengeSigner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RpcKeyModule_ProvidesRpcKeyChallengeSigner$logbook_android_rpcFactory implements Factory<KeyChallengeSigner> {
  // The module owns the construction logic; this factory holds it only to call its signer method.
  private final RpcKeyModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceGroupProvider> deviceGroupProvider;

  private final Provider<AsymmetricKeyProvider> asymmetricKeyProvider;

  private final Provider<RSACipher> rsaCipherProvider;

  private final Provider<AESCipher> aesCipherProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  public RpcKeyModule_ProvidesRpcKeyChallengeSigner$logbook_android_rpcFactory(
      RpcKeyModule module, Provider<Context> contextProvider,
      Provider<DeviceGroupProvider> deviceGroupProvider,
      Provider<AsymmetricKeyProvider> asymmetricKeyProvider, Provider<RSACipher> rsaCipherProvider,
      Provider<AESCipher> aesCipherProvider, Provider<FileUtils> fileUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceGroupProvider = deviceGroupProvider;
    this.asymmetricKeyProvider = asymmetricKeyProvider;
    this.rsaCipherProvider = rsaCipherProvider;
    this.aesCipherProvider = aesCipherProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public KeyChallengeSigner get() {
    // The six providers are called left to right on each request, and the signer gets whatever
    // instances they return at that moment.
    return providesRpcKeyChallengeSigner$logbook_android_rpc(module, contextProvider.get(), deviceGroupProvider.get(), asymmetricKeyProvider.get(), rsaCipherProvider.get(), aesCipherProvider.get(), fileUtilsProvider.get());
  }

  // Stores the module and providers only; nothing is resolved until get() is called.
  public static RpcKeyModule_ProvidesRpcKeyChallengeSigner$logbook_android_rpcFactory create(
      RpcKeyModule module, Provider<Context> contextProvider,
      Provider<DeviceGroupProvider> deviceGroupProvider,
      Provider<AsymmetricKeyProvider> asymmetricKeyProvider, Provider<RSACipher> rsaCipherProvider,
      Provider<AESCipher> aesCipherProvider, Provider<FileUtils> fileUtilsProvider) {
    return new RpcKeyModule_ProvidesRpcKeyChallengeSigner$logbook_android_rpcFactory(module, contextProvider, deviceGroupProvider, asymmetricKeyProvider, rsaCipherProvider, aesCipherProvider, fileUtilsProvider);
  }

  public static KeyChallengeSigner providesRpcKeyChallengeSigner$logbook_android_rpc(
      RpcKeyModule instance, Context context, DeviceGroupProvider deviceGroupProvider,
      AsymmetricKeyProvider asymmetricKeyProvider, RSACipher rsaCipher, AESCipher aesCipher,
      FileUtils fileUtils) {
    // Rejects a null signer from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRpcKeyChallengeSigner$logbook_android_rpc(context, deviceGroupProvider, asymmetricKeyProvider, rsaCipher, aesCipher, fileUtils));
  }
}
