package com.meldalio.cgm.feature.pattern.android;

import com.meldalio.cgm.feature.pattern.core.repository.PatternRepository;

import zt.d_2;
import zt.g_2;

/**
 * Builds GetPatternUseCase from the pattern repository and a MapPatternUseCase.
 * MapPatternUseCase_Factory wires eight further dependencies for it.
 */
public final class GetPatternUseCase_Factory implements d_2 {
    private final g_2 mapPatternProvider;
    private final g_2 patternRepositoryProvider;

    private GetPatternUseCase_Factory(g_2 patternRepositoryProvider, g_2 mapPatternProvider) {
        this.patternRepositoryProvider = patternRepositoryProvider;
        this.mapPatternProvider = mapPatternProvider;
    }

    public static GetPatternUseCase_Factory create(g_2 patternRepositoryProvider, g_2 mapPatternProvider) {
        return new GetPatternUseCase_Factory(patternRepositoryProvider, mapPatternProvider);
    }

    public static GetPatternUseCase newInstance(PatternRepository patternRepository, MapPatternUseCase mapPatternUseCase) {
        return new GetPatternUseCase(patternRepository, mapPatternUseCase);
    }

    @Override
    public GetPatternUseCase get() {
        return newInstance((PatternRepository) this.patternRepositoryProvider.get(), (MapPatternUseCase) this.mapPatternProvider.get());
    }
}
