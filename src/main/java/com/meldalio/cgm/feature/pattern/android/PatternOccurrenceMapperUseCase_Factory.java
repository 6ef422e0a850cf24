/*
 * Dagger factory for PatternOccurrenceMapperUseCase, whose only dependency is a
 * PatternEventMapperUseCase read from a Provider on each get(). Every call builds a new occurrence
 * mapper.
 */
package com.meldalio.cgm.feature.pattern.android;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PatternOccurrenceMapperUseCase_Factory implements Factory {
    private final Provider eventMapperUseCaseProvider;

    /**
     * Unlike the event mapper's factory, this one is not a shared instance because it carries a
     * provider, so create() makes a new factory each time.
     */
    private PatternOccurrenceMapperUseCase_Factory(Provider eventMapperUseCaseProvider) {
        this.eventMapperUseCaseProvider = eventMapperUseCaseProvider;
    }

    public static PatternOccurrenceMapperUseCase_Factory create(Provider eventMapperUseCaseProvider) {
        return new PatternOccurrenceMapperUseCase_Factory(eventMapperUseCaseProvider);
    }

    public static PatternOccurrenceMapperUseCase newInstance(PatternEventMapperUseCase patternEventMapperUseCase) {
        return new PatternOccurrenceMapperUseCase(patternEventMapperUseCase);
    }

    @Override
    public PatternOccurrenceMapperUseCase get() {
        return newInstance((PatternEventMapperUseCase) this.eventMapperUseCaseProvider.get());
    }
}
