/*
 * Dagger factory for MapPatternUseCase, the widest dependency set in this package. It needs
 * resources, glucose formatting, CGM settings, an enabled-feature check, and four use cases that
 * sibling factories here build: the latest-label, possible-cause, occurrence-mapper and color use
 * cases. get() reads all eight providers in constructor order, casts each value and passes them
 * through newInstance, so one call may lead to several other use cases being built.
 */
package com.meldalio.cgm.feature.pattern.android;

import com.meldalio.cgm.common.enabledfeature.EnabledFeatureProvider;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapPatternUseCase_Factory implements Factory {
    /**
     * Each field is named for what its Provider yields. cgmSettingsProvider and
     * enabledFeatureProvider hold Providers of provider-type objects, not those objects
     * themselves.
     */
    private final Provider cgmSettingsProvider;
    private final Provider enabledFeatureProvider;
    private final Provider getPatternLatestLabelProvider;
    private final Provider getPossibleCauseExplanationsProvider;
    private final Provider glucoseConcentrationFormatterProvider;
    private final Provider mapPatternToColorProvider;
    private final Provider patternOccurrenceMapperUseCaseProvider;
    private final Provider resourceProvider;

    /**
     * Eight raw Provider parameters with no type checks, so the order here, in create and in get()
     * must stay aligned. A swap compiles and fails, if at all, only as a ClassCastException when
     * get() runs.
     */
    private MapPatternUseCase_Factory(Provider resourceProvider, Provider glucoseConcentrationFormatterProvider, Provider cgmSettingsProvider, Provider getPatternLatestLabelProvider, Provider getPossibleCauseExplanationsProvider, Provider patternOccurrenceMapperUseCaseProvider, Provider mapPatternToColorProvider, Provider enabledFeatureProvider) {
        this.resourceProvider = resourceProvider;
        this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
        this.cgmSettingsProvider = cgmSettingsProvider;
        this.getPatternLatestLabelProvider = getPatternLatestLabelProvider;
        this.getPossibleCauseExplanationsProvider = getPossibleCauseExplanationsProvider;
        this.patternOccurrenceMapperUseCaseProvider = patternOccurrenceMapperUseCaseProvider;
        this.mapPatternToColorProvider = mapPatternToColorProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
    }

    public static MapPatternUseCase_Factory create(Provider resourceProvider, Provider glucoseConcentrationFormatterProvider, Provider cgmSettingsProvider, Provider getPatternLatestLabelProvider, Provider getPossibleCauseExplanationsProvider, Provider patternOccurrenceMapperUseCaseProvider, Provider mapPatternToColorProvider, Provider enabledFeatureProvider) {
        return new MapPatternUseCase_Factory(resourceProvider, glucoseConcentrationFormatterProvider, cgmSettingsProvider, getPatternLatestLabelProvider, getPossibleCauseExplanationsProvider, patternOccurrenceMapperUseCaseProvider, mapPatternToColorProvider, enabledFeatureProvider);
    }

    /**
     * The order mirrors the MapPatternUseCase constructor, so callers with ready dependencies can
     * build the use case here without providers.
     */
    public static MapPatternUseCase newInstance(ResourceProvider resourceProvider, GlucoseConcentrationFormatter glucoseConcentrationFormatter, CgmSettingsProvider cgmSettingsProvider, GetPatternLatestLabelUseCase getPatternLatestLabelUseCase, GetPossibleCauseExplanationsUseCase getPossibleCauseExplanationsUseCase, PatternOccurrenceMapperUseCase patternOccurrenceMapperUseCase, MapPatternToColorUseCase mapPatternToColorUseCase, EnabledFeatureProvider enabledFeatureProvider) {
        return new MapPatternUseCase(resourceProvider, glucoseConcentrationFormatter, cgmSettingsProvider, getPatternLatestLabelUseCase, getPossibleCauseExplanationsUseCase, patternOccurrenceMapperUseCase, mapPatternToColorUseCase, enabledFeatureProvider);
    }

    /**
     * Providers are read left to right. If one throws, the ones before it have already been
     * queried and the rest are not.
     */
    @Override
    public MapPatternUseCase get() {
        return newInstance((ResourceProvider) this.resourceProvider.get(), (GlucoseConcentrationFormatter) this.glucoseConcentrationFormatterProvider.get(), (CgmSettingsProvider) this.cgmSettingsProvider.get(), (GetPatternLatestLabelUseCase) this.getPatternLatestLabelProvider.get(), (GetPossibleCauseExplanationsUseCase) this.getPossibleCauseExplanationsProvider.get(), (PatternOccurrenceMapperUseCase) this.patternOccurrenceMapperUseCaseProvider.get(), (MapPatternToColorUseCase) this.mapPatternToColorProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get());
    }
}
