/*
 * Supplies AgentIdCreator instances to Dagger, pulling a current-time provider and a random source
 * from two providers on each get call, so every call yields a new creator.
 */
package com.meldalio.logbook.common.integralversionedstorage.internal.agentid;

import com.meldalio.time.core.CurrentTimeProvider;

import kotlin.random.Random;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgentIdCreator_Factory implements Factory {
    private final Provider currentTimeProvider;
    private final Provider randomProvider;

    /**
     * Private, so create is the only way to obtain a factory. The first provider must give the
     * time source and the second the random source.
     */
    private AgentIdCreator_Factory(Provider provider2, Provider provider22) {
        this.currentTimeProvider = provider2;
        this.randomProvider = provider22;
    }

    public static AgentIdCreator_Factory create(Provider provider2, Provider provider22) {
        return new AgentIdCreator_Factory(provider2, provider22);
    }

    /**
     * Builds a creator directly from ready values, bypassing the providers. get delegates here.
     */
    public static AgentIdCreator newInstance(CurrentTimeProvider currentTimeProvider, Random randomSource) {
        return new AgentIdCreator(currentTimeProvider, randomSource);
    }

    @Override
    public AgentIdCreator get() {
        // The providers must yield a CurrentTimeProvider and a Random. Anything else fails here with
        // ClassCastException.
        return newInstance((CurrentTimeProvider) this.currentTimeProvider.get(), (Random) this.randomProvider.get());
    }
}
