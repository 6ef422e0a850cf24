/*
 * Provides the KeyRequestor by gathering eight inputs and passing them to the RpcKeyModule method
 * that creates it. The inputs are an Android Context, a DeviceGroupProvider, an
 * AsymmetricKeyProvider, RSA and AES ciphers, a Base64Wrapper, a KeyHolder and FileUtils. Each
 * input comes from its own provider and is resolved only when get() runs; the module decides how
 * they are combined. It takes the same ciphers, key provider and file access as the key holder
 * factory, plus a Base64 codec and the key holder itself.
 */
package com.meldalio.rpc.objectgraph;

import android.content.Context;

import com.meldalio.android.crypto.aes.AESCipher;
import com.meldalio.android.crypto.rsa.RSACipher;
import com.meldalio.core.android.util.Base64Wrapper;
import com.meldalio.core.crypto.AsymmetricKeyProvider;
import com.meldalio.logbook.common.io.android.FileUtils;
import com.meldalio.rpc.api.key.DeviceGroupProvider;
import com.meldalio.rpc.api.key.KeyHolder;
import com.meldalio.rpc.api.key.KeyRequestor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RpcKeyModule_ProvidesDownloadKeyRequestor$logbook_android_rpcFactory implements Factory<KeyRequestor> {
  private final RpcKeyModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceGroupProvider> deviceGroupProvider;

  private final Provider<AsymmetricKeyProvider> asymmetricKeyProvider;

  private final Provider<RSACipher> rsaCipherProvider;

  private final Provider<AESCipher> aesCipherProvider;

  private final Provider<Base64Wrapper> base64Provider;

  // The KeyHolder arrives through a provider, so building a KeyRequestor first obtains a KeyHolder
  // in whatever way that provider supplies it.
  private final Provider<KeyHolder> keyHolderProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  public RpcKeyModule_ProvidesDownloadKeyRequestor$logbook_android_rpcFactory(RpcKeyModule module,
      Provider<Context> contextProvider, Provider<DeviceGroupProvider> deviceGroupProvider,
      Provider<AsymmetricKeyProvider> asymmetricKeyProvider, Provider<RSACipher> rsaCipherProvider,
      Provider<AESCipher> aesCipherProvider, Provider<Base64Wrapper> base64Provider,
      Provider<KeyHolder> keyHolderProvider, Provider<FileUtils> fileUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceGroupProvider = deviceGroupProvider;
    this.asymmetricKeyProvider = asymmetricKeyProvider;
    this.rsaCipherProvider = rsaCipherProvider;
    this.aesCipherProvider = aesCipherProvider;
    this.base64Provider = base64Provider;
    this.keyHolderProvider = keyHolderProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public KeyRequestor get() {
    // All eight providers are queried in parameter order before the module runs. A failure in any
    // one stops construction, and no KeyRequestor is returned.
    return providesDownloadKeyRequestor$logbook_android_rpc(module, contextProvider.get(), deviceGroupProvider.get(), asymmetricKeyProvider.get(), rsaCipherProvider.get(), aesCipherProvider.get(), base64Provider.get(), keyHolderProvider.get(), fileUtilsProvider.get());
  }

  public static RpcKeyModule_ProvidesDownloadKeyRequestor$logbook_android_rpcFactory create(
      RpcKeyModule module, Provider<Context> contextProvider,
      Provider<DeviceGroupProvider> deviceGroupProvider,
      Provider<AsymmetricKeyProvider> asymmetricKeyProvider, Provider<RSACipher> rsaCipherProvider,
      Provider<AESCipher> aesCipherProvider, Provider<Base64Wrapper> base64Provider,
      Provider<KeyHolder> keyHolderProvider, Provider<FileUtils> fileUtilsProvider) {
    return new RpcKeyModule_ProvidesDownloadKeyRequestor$logbook_android_rpcFactory(module, contextProvider, deviceGroupProvider, asymmetricKeyProvider, rsaCipherProvider, aesCipherProvider, base64Provider, keyHolderProvider, fileUtilsProvider);
  }

  // Static form for callers that already hold the eight objects; it skips the providers but keeps
  // the null check.
  public static KeyRequestor providesDownloadKeyRequestor$logbook_android_rpc(RpcKeyModule instance,
      Context context, DeviceGroupProvider deviceGroupProvider,
      AsymmetricKeyProvider asymmetricKeyProvider, RSACipher rsaCipher, AESCipher aesCipher,
      Base64Wrapper base64, KeyHolder keyHolder, FileUtils fileUtils) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadKeyRequestor$logbook_android_rpc(context, deviceGroupProvider, asymmetricKeyProvider, rsaCipher, aesCipher, base64, keyHolder, fileUtils));
  }
}
