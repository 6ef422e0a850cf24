/*
 * Supplies the use case that builds list items for the current-patterns page. It holds six
 * providers: the pattern mapper, the pattern repository, string resources, a date range formatter,
 * app settings and the weekly summary card storage. get resolves each provider once and hands the
 * values to newInstance, which calls the use case constructor in that same order. Nothing is
 * cached, so each get returns a separate use case object.
 */
package com.meldalio.cgm.feature.pattern.android.list.current;

import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.cgm.feature.pattern.android.MapPatternUseCase;
import com.meldalio.cgm.feature.pattern.core.repository.PatternRepository;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.DateRangeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCurrentPatternListItemsUseCase_Factory implements Factory<GetCurrentPatternListItemsUseCase> {
    private final Provider<MapPatternUseCase> patternMapperProvider;
    private final Provider<PatternRepository> patternRepositoryProvider;
    /**
     * The field is named like the dependency, but it holds a Provider of ResourceProvider, so
     * get() must be called on it to reach the actual resource source.
     */
    private final Provider<ResourceProvider> resourceProvider;
    /**
     * The current page formats date ranges, while the past-page use case takes a TimeFormatter
     * instead.
     */
    private final Provider<DateRangeFormatter> dateRangeFormatterProvider;
    private final Provider<CgmSettingsProvider> cgmSettingsProvider;
    /**
     * The current page view model is also injected with this storage type. Whether both receive
     * the same object depends on the scope of its binding.
     */
    private final Provider<WeeklySummaryNotificationCardStorage> notificationCardStorageProvider;

    private GetCurrentPatternListItemsUseCase_Factory(Provider<MapPatternUseCase> patternMapperProvider, Provider<PatternRepository> patternRepositoryProvider, Provider<ResourceProvider> resourceProvider, Provider<DateRangeFormatter> dateRangeFormatterProvider, Provider<CgmSettingsProvider> cgmSettingsProvider, Provider<WeeklySummaryNotificationCardStorage> notificationCardStorageProvider) {
        this.patternMapperProvider = patternMapperProvider;
        this.patternRepositoryProvider = patternRepositoryProvider;
        this.resourceProvider = resourceProvider;
        this.dateRangeFormatterProvider = dateRangeFormatterProvider;
        this.cgmSettingsProvider = cgmSettingsProvider;
        this.notificationCardStorageProvider = notificationCardStorageProvider;
    }

    public static GetCurrentPatternListItemsUseCase_Factory create(Provider<MapPatternUseCase> patternMapperProvider, Provider<PatternRepository> patternRepositoryProvider, Provider<ResourceProvider> resourceProvider, Provider<DateRangeFormatter> dateRangeFormatterProvider, Provider<CgmSettingsProvider> cgmSettingsProvider, Provider<WeeklySummaryNotificationCardStorage> notificationCardStorageProvider) {
        return new GetCurrentPatternListItemsUseCase_Factory(patternMapperProvider, patternRepositoryProvider, resourceProvider, dateRangeFormatterProvider, cgmSettingsProvider, notificationCardStorageProvider);
    }

    /**
     * newInstance builds the use case from values that are already resolved. Its parameter order
     * mirrors the constructor and the field order.
     */
    public static GetCurrentPatternListItemsUseCase newInstance(MapPatternUseCase patternMapper, PatternRepository patternRepository, ResourceProvider resourceProvider, DateRangeFormatter dateRangeFormatter, CgmSettingsProvider cgmSettingsProvider, WeeklySummaryNotificationCardStorage notificationCardStorage) {
        return new GetCurrentPatternListItemsUseCase(patternMapper, patternRepository, resourceProvider, dateRangeFormatter, cgmSettingsProvider, notificationCardStorage);
    }

    @Override
    public GetCurrentPatternListItemsUseCase get() {
        // Providers are queried in declaration order. If one of them throws, the later ones are
        // not queried and no use case is built.
        return newInstance(patternMapperProvider.get(), patternRepositoryProvider.get(), resourceProvider.get(), dateRangeFormatterProvider.get(), cgmSettingsProvider.get(), notificationCardStorageProvider.get());
    }
}
