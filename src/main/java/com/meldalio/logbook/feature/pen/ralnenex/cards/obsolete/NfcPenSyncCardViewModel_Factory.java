/*
 * Builds NfcPenSyncCardViewModel objects from three held providers. get fetches one value from
 * each provider, in constructor order, and hands them to newInstance, which calls the constructor
 * directly. Unlike the tag icon factory, create returns a new factory each time rather than a
 * shared one.
 */
package com.meldalio.logbook.feature.pen.ralnenex.cards.obsolete;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.feature.pen.ralnenex.cards.RalneNexSyncCardStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NfcPenSyncCardViewModel_Factory implements Factory<NfcPenSyncCardViewModel> {
  private final Provider<RalneNexSyncCardStateProvider> ralneNexSyncCardStateProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public NfcPenSyncCardViewModel_Factory(
      Provider<RalneNexSyncCardStateProvider> ralneNexSyncCardStateProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.ralneNexSyncCardStateProvider = ralneNexSyncCardStateProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * No caching: each call fetches fresh provider values and constructs a new view model.
   */
  @Override
  public NfcPenSyncCardViewModel get() {
    return newInstance(ralneNexSyncCardStateProvider.get(), ioCoroutineScopeProvider.get(), dispatcherProvider.get());
  }

  public static NfcPenSyncCardViewModel_Factory create(
      Provider<RalneNexSyncCardStateProvider> ralneNexSyncCardStateProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new NfcPenSyncCardViewModel_Factory(ralneNexSyncCardStateProvider, ioCoroutineScopeProvider, dispatcherProvider);
  }

  /**
   * Lets callers build a view model from ready values without any providers; get is this call with
   * provider lookups in front of it.
   */
  public static NfcPenSyncCardViewModel newInstance(
      RalneNexSyncCardStateProvider ralneNexSyncCardStateProvider, IoCoroutineScope ioCoroutineScope,
      DispatcherProvider dispatcherProvider) {
    return new NfcPenSyncCardViewModel(ralneNexSyncCardStateProvider, ioCoroutineScope, dispatcherProvider);
  }
}
