/*
 * Supplies CombinedUserSessionStore instances. create() keeps a provider for the meldaLio token
 * store and one for the AccuChek account OIDC token store, and each get() resolves both, meldaLio
 * first, then builds a new store through newInstance. The factory holds no other state.
 */
package com.meldalio.logbook.common.user.usersession;

import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.AccuChekAccountOIDCTokenStore;
import com.meldalio.logbook.common.user.usersession.token.meldalio.MeldaLioTokenStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CombinedUserSessionStore_Factory implements Factory<CombinedUserSessionStore> {
  private final Provider<MeldaLioTokenStore> meldaLioTokenStoreProvider;

  private final Provider<AccuChekAccountOIDCTokenStore> accuChekAccountOIDCTokenStoreProvider;

  private CombinedUserSessionStore_Factory(Provider<MeldaLioTokenStore> meldaLioTokenStoreProvider,
      Provider<AccuChekAccountOIDCTokenStore> accuChekAccountOIDCTokenStoreProvider) {
    this.meldaLioTokenStoreProvider = meldaLioTokenStoreProvider;
    this.accuChekAccountOIDCTokenStoreProvider = accuChekAccountOIDCTokenStoreProvider;
  }

  /**
   * Both providers are called on every get(), so if either returns a new object per call, each
   * combined store also gets its own token store.
   */
  @Override
  public CombinedUserSessionStore get() {
    return newInstance(meldaLioTokenStoreProvider.get(), accuChekAccountOIDCTokenStoreProvider.get());
  }

  /**
   * The way to obtain this factory, since the constructor is private.
   */
  public static CombinedUserSessionStore_Factory create(
      Provider<MeldaLioTokenStore> meldaLioTokenStoreProvider,
      Provider<AccuChekAccountOIDCTokenStore> accuChekAccountOIDCTokenStoreProvider) {
    return new CombinedUserSessionStore_Factory(meldaLioTokenStoreProvider, accuChekAccountOIDCTokenStoreProvider);
  }

  /**
   * The meldaLio token store comes first and the AccuChek store second, matching the store's
   * constructor.
   */
  public static CombinedUserSessionStore newInstance(MeldaLioTokenStore meldaLioTokenStore,
      AccuChekAccountOIDCTokenStore accuChekAccountOIDCTokenStore) {
    return new CombinedUserSessionStore(meldaLioTokenStore, accuChekAccountOIDCTokenStore);
  }
}
