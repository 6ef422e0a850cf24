/*
 * Dagger factory for DawnEventLogViewModel. It holds five providers, for the file URI provider,
 * the destination args, the log cache, storage and the view model scope. create() only stores
 * them; each get() then pulls one value from each provider, casts it, and passes the set to
 * newInstance, which calls the view model constructor.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.fileprovider.FileUriProvider;
import com.meldalio.logbook.common.dawn.DawnEventLogCache;
import com.meldalio.logbook.common.io.StorageProvider;

import dagger.internal.Provider;

public final class DawnEventLogViewModel_Factory implements dagger.internal.Factory {
  private final Provider fileUriProvider;

  /**
   * newInstance expects this as ComposeDestinationArgsProvider<DawnEventLogScreen.Args>, but get()
   * casts to the raw type, so the type argument is not checked.
   */
  private final Provider destinationArgsProvider;

  private final Provider logCacheProvider;

  private final Provider storageProvider;

  private final Provider viewModelScopeProvider;

  private DawnEventLogViewModel_Factory(Provider fileUriProvider,
      Provider destinationArgsProvider,
      Provider logCacheProvider, Provider storageProvider,
      Provider viewModelScopeProvider) {
    this.fileUriProvider = fileUriProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.logCacheProvider = logCacheProvider;
    this.storageProvider = storageProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public DawnEventLogViewModel get() {
    // Each provider is queried once per get() call, in constructor order. A provider that yields
    // the wrong type fails here with ClassCastException.
    return newInstance((FileUriProvider) fileUriProvider.get(), (ComposeDestinationArgsProvider) destinationArgsProvider.get(), (DawnEventLogCache) logCacheProvider.get(), (StorageProvider) storageProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  /**
   * No provider is called here; dependencies are resolved only later, in get().
   */
  public static DawnEventLogViewModel_Factory create(Provider fileUriProvider,
      Provider destinationArgsProvider,
      Provider logCacheProvider, Provider storageProvider,
      Provider viewModelScopeProvider) {
    return new DawnEventLogViewModel_Factory(fileUriProvider, destinationArgsProvider, logCacheProvider, storageProvider, viewModelScopeProvider);
  }

  public static DawnEventLogViewModel newInstance(FileUriProvider fileUriProvider,
      ComposeDestinationArgsProvider<DawnEventLogScreen.Args> destinationArgsProvider,
      DawnEventLogCache logCache, StorageProvider storageProvider,
      ViewModelScope viewModelScope) {
    return new DawnEventLogViewModel(fileUriProvider, destinationArgsProvider, logCache, storageProvider, viewModelScope);
  }
}
