/*
 * Dagger factory for GetPatternUseCase, which needs a PatternRepository and a MapPatternUseCase.
 * get() pulls both from their providers and builds a new instance through newInstance.
 */
package com.meldalio.cgm.feature.pattern.android;

import com.meldalio.cgm.feature.pattern.core.repository.PatternRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPatternUseCase_Factory implements Factory {
    private final Provider mapPatternProvider;
    private final Provider patternRepositoryProvider;

    private GetPatternUseCase_Factory(Provider patternRepositoryProvider, Provider mapPatternProvider) {
        this.patternRepositoryProvider = patternRepositoryProvider;
        this.mapPatternProvider = mapPatternProvider;
    }

    public static GetPatternUseCase_Factory create(Provider patternRepositoryProvider, Provider mapPatternProvider) {
        return new GetPatternUseCase_Factory(patternRepositoryProvider, mapPatternProvider);
    }

    public static GetPatternUseCase newInstance(PatternRepository patternRepository, MapPatternUseCase mapPatternUseCase) {
        return new GetPatternUseCase(patternRepository, mapPatternUseCase);
    }

    @Override
    public GetPatternUseCase get() {
        // The repository is read before the mapper, so a repository provider that throws stops the
        // call before the mapper is requested.
        return newInstance((PatternRepository) this.patternRepositoryProvider.get(), (MapPatternUseCase) this.mapPatternProvider.get());
    }
}
