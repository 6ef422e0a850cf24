/*
 * Assembles a KeyRequestor from eight inputs by forwarding them to
 * RpcModule.Companion.providesDownloadKeyRequestor: a context, the key-related helpers, a Base64
 * wrapper, a KeyHolder, file utilities and an IO coroutine scope. create stores eight providers
 * and get() dereferences each of them on every call. The static method then passes the values
 * through unchanged and throws if the module returns null. Callers that already hold the values
 * can call the static method directly and skip the providers entirely.
 */
package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.crypto.AsymmetricKeyProvider;
import com.meldalio.logbook.common.crypto.RSACipher;
import com.meldalio.logbook.common.crypto.android.Base64Wrapper;
import com.meldalio.logbook.common.io.android.FileUtils;
import com.meldalio.logbook.common.rpc.api.key.DeviceGroupProvider;
import com.meldalio.logbook.common.rpc.api.key.KeyHolder;
import com.meldalio.logbook.common.rpc.api.key.KeyRequestor;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class RpcModule_Companion_ProvidesDownloadKeyRequestorFactory implements Factory<KeyRequestor> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceGroupProvider> deviceGroupProvider;

  private final Provider<AsymmetricKeyProvider> asymmetricKeyProvider;

  private final Provider<RSACipher> rsaCipherProvider;

  private final Provider<Base64Wrapper> base64Provider;

  /**
   * A KeyHolder is one of the inputs here, so a KeyHolder must be obtainable before a KeyRequestor
   * can be built. The key holder factory in this document produces that type.
   */
  private final Provider<KeyHolder> keyHolderProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  private RpcModule_Companion_ProvidesDownloadKeyRequestorFactory(
      Provider<Context> contextProvider, Provider<DeviceGroupProvider> deviceGroupProvider,
      Provider<AsymmetricKeyProvider> asymmetricKeyProvider, Provider<RSACipher> rsaCipherProvider,
      Provider<Base64Wrapper> base64Provider, Provider<KeyHolder> keyHolderProvider,
      Provider<FileUtils> fileUtilsProvider, Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.deviceGroupProvider = deviceGroupProvider;
    this.asymmetricKeyProvider = asymmetricKeyProvider;
    this.rsaCipherProvider = rsaCipherProvider;
    this.base64Provider = base64Provider;
    this.keyHolderProvider = keyHolderProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public KeyRequestor get() {
    // Providers are read left to right in the same order as the static method's parameters. If any
    // provider throws, the module method is never reached and no KeyRequestor is produced.
    return providesDownloadKeyRequestor(contextProvider.get(), deviceGroupProvider.get(), asymmetricKeyProvider.get(), rsaCipherProvider.get(), base64Provider.get(), keyHolderProvider.get(), fileUtilsProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static RpcModule_Companion_ProvidesDownloadKeyRequestorFactory create(
      Provider<Context> contextProvider, Provider<DeviceGroupProvider> deviceGroupProvider,
      Provider<AsymmetricKeyProvider> asymmetricKeyProvider, Provider<RSACipher> rsaCipherProvider,
      Provider<Base64Wrapper> base64Provider, Provider<KeyHolder> keyHolderProvider,
      Provider<FileUtils> fileUtilsProvider, Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new RpcModule_Companion_ProvidesDownloadKeyRequestorFactory(contextProvider, deviceGroupProvider, asymmetricKeyProvider, rsaCipherProvider, base64Provider, keyHolderProvider, fileUtilsProvider, ioCoroutineScopeProvider);
  }

  public static KeyRequestor providesDownloadKeyRequestor(Context context,
      DeviceGroupProvider deviceGroupProvider, AsymmetricKeyProvider asymmetricKeyProvider,
      RSACipher rsaCipher, Base64Wrapper base64, KeyHolder keyHolder, FileUtils fileUtils,
      IoCoroutineScope ioCoroutineScope) {
    // Each of the eight parameter types is distinct, so passing arguments in the wrong order fails
    // to compile rather than silently swapping values.
    KeyRequestor keyRequestor = RpcModule.Companion.providesDownloadKeyRequestor(context, deviceGroupProvider, asymmetricKeyProvider, rsaCipher, base64, keyHolder, fileUtils, ioCoroutineScope);
    // checks the provided value for null
    Preconditions.checkNotNullFromProvides(keyRequestor);
    return keyRequestor;
  }
}
