/*
 * Dagger factory that builds GetMembershipInfoUseCase from a ProStore and a RocheOrderState, each
 * drawn from its own Provider.
 */
package com.meldalio.logbook.common.purchasing.membershipinfo;

import javax.inject.Provider;

import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState;
import com.meldalio.logbook.common.pro.ProStore;

import dagger.internal.Factory;

public final class GetMembershipInfoUseCase_Factory implements Factory<GetMembershipInfoUseCase> {
  private final Provider<ProStore> proStoreProvider;

  private final Provider<RocheOrderState> rocheOrderStateProvider;

  public GetMembershipInfoUseCase_Factory(Provider<ProStore> proStoreProvider,
      Provider<RocheOrderState> rocheOrderStateProvider) {
    this.proStoreProvider = proStoreProvider;
    this.rocheOrderStateProvider = rocheOrderStateProvider;
  }

  @Override
  public GetMembershipInfoUseCase get() {
    // Reads both providers on every call and passes the results to newInstance in constructor
    // order, so a new use case comes back each time.
    return newInstance(proStoreProvider.get(), rocheOrderStateProvider.get());
  }

  public static GetMembershipInfoUseCase_Factory create(Provider<ProStore> proStoreProvider,
      Provider<RocheOrderState> rocheOrderStateProvider) {
    // Returns a new factory on each call that stores the providers without invoking them yet.
    return new GetMembershipInfoUseCase_Factory(proStoreProvider, rocheOrderStateProvider);
  }

  public static GetMembershipInfoUseCase newInstance(ProStore proStore,
      RocheOrderState rocheOrderState) {
    return new GetMembershipInfoUseCase(proStore, rocheOrderState);
  }
}
