/*
 * Supplies the AsymmetricKeyProvider that ApiCoreModule creates, acting as a Dagger Factory. get()
 * hands the stored module to the static provideAsymmetricKeyProvider, which calls the module
 * method and checks the result.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.core.crypto.AsymmetricKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiCoreModule_ProvideAsymmetricKeyProviderFactory implements Factory<AsymmetricKeyProvider> {
  private final ApiCoreModule module;

  public ApiCoreModule_ProvideAsymmetricKeyProviderFactory(ApiCoreModule module) {
    this.module = module;
  }

  @Override
  public AsymmetricKeyProvider get() {
    return provideAsymmetricKeyProvider(module);
  }

  public static ApiCoreModule_ProvideAsymmetricKeyProviderFactory create(ApiCoreModule module) {
    return new ApiCoreModule_ProvideAsymmetricKeyProviderFactory(module);
  }

  public static AsymmetricKeyProvider provideAsymmetricKeyProvider(ApiCoreModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null key provider is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAsymmetricKeyProvider());
  }
}
