/*
 * Builds a BackendUrlStore on demand by taking a SharedPreferences instance, three Integer values
 * and a Boolean from their providers and passing them to the static
 * HttpModule.providesBackendUrlStore. The providers are fixed at construction, either directly or
 * through create, and get() reads each one again on every call. The factory itself caches nothing,
 * and a null result becomes an immediate NullPointerException.
 */
package com.meldalio.android.objectgraph;

import android.content.SharedPreferences;

import com.meldalio.android.net.BackendUrlStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpModule_ProvidesBackendUrlStoreFactory implements Factory<BackendUrlStore> {
  /**
   * Providers are only read inside get(), never in the constructor, so the factory can exist
   * before any of these dependencies can be built.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Integer> backendEUStagingNameProvider;

  private final Provider<Integer> backendEUProductionNameProvider;

  private final Provider<Integer> backendUSProductionNameProvider;

  private final Provider<Boolean> isProductionVersionProvider;

  public HttpModule_ProvidesBackendUrlStoreFactory(
      Provider<SharedPreferences> sharedPreferencesProvider, 
      Provider<Integer> backendEUStagingNameProvider, 
      Provider<Integer> backendEUProductionNameProvider, 
      Provider<Integer> backendUSProductionNameProvider, 
      Provider<Boolean> isProductionVersionProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null provider is stored and
    // first fails as a NullPointerException when get() dereferences it.
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert backendEUStagingNameProvider != null;
    this.backendEUStagingNameProvider = backendEUStagingNameProvider;
    assert backendEUProductionNameProvider != null;
    this.backendEUProductionNameProvider = backendEUProductionNameProvider;
    assert backendUSProductionNameProvider != null;
    this.backendUSProductionNameProvider = backendUSProductionNameProvider;
    assert isProductionVersionProvider != null;
    this.isProductionVersionProvider = isProductionVersionProvider;
  }

  @Override
  public BackendUrlStore get() {  
    // Arguments are fetched in parameter order, so the three Integer providers must match the
    // staging, EU production and US production positions of providesBackendUrlStore; swapping two
    // of them would still compile.
    BackendUrlStore result =
        HttpModule.providesBackendUrlStore(
        sharedPreferencesProvider.get(), backendEUStagingNameProvider.get(), backendEUProductionNameProvider.get(), backendUSProductionNameProvider.get(), isProductionVersionProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Static entry point with the same effect as the constructor, returning the instance typed as
   * Factory<BackendUrlStore>.
   */
  public static Factory<BackendUrlStore> create(
      Provider<SharedPreferences> sharedPreferencesProvider, 
      Provider<Integer> backendEUStagingNameProvider, 
      Provider<Integer> backendEUProductionNameProvider, 
      Provider<Integer> backendUSProductionNameProvider, 
      Provider<Boolean> isProductionVersionProvider) {  
    return new HttpModule_ProvidesBackendUrlStoreFactory(sharedPreferencesProvider, backendEUStagingNameProvider, backendEUProductionNameProvider, backendUSProductionNameProvider, isProductionVersionProvider);
  }
}
