/*
 * Supplies the past-patterns list-items use case from providers of the pattern mapper, the pattern
 * repository and a time formatter. get reads the three providers in order and passes their values
 * to newInstance, which invokes the constructor directly.
 */
package com.meldalio.cgm.feature.pattern.android.list.past;

import com.meldalio.cgm.feature.pattern.android.MapPatternUseCase;
import com.meldalio.cgm.feature.pattern.core.repository.PatternRepository;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPastPatternListItemsUseCase_Factory implements Factory<GetPastPatternListItemsUseCase> {
    private final Provider<MapPatternUseCase> patternMapperProvider;
    private final Provider<PatternRepository> patternRepositoryProvider;
    /**
     * This use case formats times, whereas the current-page use case takes a date range formatter
     * together with resources and settings.
     */
    private final Provider<TimeFormatter> timeFormatterProvider;

    private GetPastPatternListItemsUseCase_Factory(Provider<MapPatternUseCase> patternMapperProvider, Provider<PatternRepository> patternRepositoryProvider, Provider<TimeFormatter> timeFormatterProvider) {
        this.patternMapperProvider = patternMapperProvider;
        this.patternRepositoryProvider = patternRepositoryProvider;
        this.timeFormatterProvider = timeFormatterProvider;
    }

    public static GetPastPatternListItemsUseCase_Factory create(Provider<MapPatternUseCase> patternMapperProvider, Provider<PatternRepository> patternRepositoryProvider, Provider<TimeFormatter> timeFormatterProvider) {
        return new GetPastPatternListItemsUseCase_Factory(patternMapperProvider, patternRepositoryProvider, timeFormatterProvider);
    }

    public static GetPastPatternListItemsUseCase newInstance(MapPatternUseCase patternMapper, PatternRepository patternRepository, TimeFormatter timeFormatter) {
        return new GetPastPatternListItemsUseCase(patternMapper, patternRepository, timeFormatter);
    }

    @Override
    public GetPastPatternListItemsUseCase get() {
        // Each get builds a separate use case. The providers are queried on every call, so a
        // provider failure appears here rather than at create.
        return newInstance(patternMapperProvider.get(), patternRepositoryProvider.get(), timeFormatterProvider.get());
    }
}
