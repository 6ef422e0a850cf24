/*
 * Supplies ChallengesStoreImpl instances from a Context provider. Each get resolves the Context
 * and passes it to newInstance, which builds a new store.
 */
package com.meldalio.logbook.common.challenge;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengesStoreImpl_Factory implements Factory<ChallengesStoreImpl> {
    private final Provider<Context> contextProvider;

    public ChallengesStoreImpl_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ChallengesStoreImpl_Factory create(Provider<Context> provider) {
        return new ChallengesStoreImpl_Factory(provider);
    }

    /**
     * Static, so code that already holds a Context can build the store without a provider.
     */
    public static ChallengesStoreImpl newInstance(Context context) {
        return new ChallengesStoreImpl(context);
    }

    @Override // javax.inject.Provider
    public ChallengesStoreImpl get() {
        return newInstance(this.contextProvider.get());
    }
}
