package com.meldalio.logbook.feature.dawntestsection.eventlog;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.fileprovider.FileUriProvider;
import com.meldalio.logbook.common.dawn.DawnEventLogCache;
import com.meldalio.logbook.common.io.StorageProvider;

import zt.g_2;

public final class DawnEventLogViewModel_Factory implements zt.d_2 {
  private final g_2 fileUriProvider;

  private final g_2 destinationArgsProvider;

  private final g_2 logCacheProvider;

  private final g_2 storageProvider;

  private final g_2 viewModelScopeProvider;

  /**
   * Only stores the five objects; nothing is fetched until get().
   */
  private DawnEventLogViewModel_Factory(g_2 fileUriProvider,
      g_2 destinationArgsProvider,
      g_2 logCacheProvider, g_2 storageProvider,
      g_2 viewModelScopeProvider) {
    this.fileUriProvider = fileUriProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.logCacheProvider = logCacheProvider;
    this.storageProvider = storageProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public DawnEventLogViewModel get() {
    // All five objects are fetched on every call, in field order, so each view model gets what
    // they return at that moment; any wrong type throws ClassCastException here.
    return newInstance((FileUriProvider) fileUriProvider.get(), (ComposeDestinationArgsProvider) destinationArgsProvider.get(), (DawnEventLogCache) logCacheProvider.get(), (StorageProvider) storageProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static DawnEventLogViewModel_Factory create(g_2 fileUriProvider,
      g_2 destinationArgsProvider,
      g_2 logCacheProvider, g_2 storageProvider,
      g_2 viewModelScopeProvider) {
    return new DawnEventLogViewModel_Factory(fileUriProvider, destinationArgsProvider, logCacheProvider, storageProvider, viewModelScopeProvider);
  }

  /**
   * Parameter order must match the DawnEventLogViewModel constructor; the raw args provider from
   * get() is passed unchecked to the typed parameter.
   */
  public static DawnEventLogViewModel newInstance(FileUriProvider fileUriProvider,
      ComposeDestinationArgsProvider<DawnEventLogScreen.Args> destinationArgsProvider,
      DawnEventLogCache logCache, StorageProvider storageProvider,
      ViewModelScope viewModelScope) {
    return new DawnEventLogViewModel(fileUriProvider, destinationArgsProvider, logCache, storageProvider, viewModelScope);
  }
}
