package com.meldalio.cgm.feature.pattern.android;

import zt.d_2;
import zt.g_2;

/**
 * Builds PatternOccurrenceMapperUseCase around a PatternEventMapperUseCase taken from the provider
 * on each get(). A new mapper is returned on every call.
 */
public final class PatternOccurrenceMapperUseCase_Factory implements d_2 {
    private final g_2 eventMapperUseCaseProvider;

    private PatternOccurrenceMapperUseCase_Factory(g_2 eventMapperUseCaseProvider) {
        this.eventMapperUseCaseProvider = eventMapperUseCaseProvider;
    }

    public static PatternOccurrenceMapperUseCase_Factory create(g_2 eventMapperUseCaseProvider) {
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
