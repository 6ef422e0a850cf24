/*
 * Dagger factory for NightLowResultViewModel. It keeps eight providers: scope, night-low service,
 * CGM id, two time formatters, resources, CGM settings and glucose formatter. get() reads each
 * once, casts it to its type, and passes all of them through newInstance to the constructor.
 */
package com.meldalio.cgm.feature.nightlow.android.result;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.entity.cgm.CgmId;
import com.meldalio.cgm.common.service.nightlow.NightLowService;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.cgm.common.timeformatter.ShortTimeFormatter;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NightLowResultViewModel_Factory implements Factory {
    /**
     * Every field here holds a Provider. Despite their names, resourceProvider and
     * settingsProvider yield a ResourceProvider and a CgmSettingsProvider only when get() is
     * called on them.
     */
    private final Provider cgmIdProvider;
    private final Provider glucoseConcentrationFormatterProvider;
    private final Provider nightLowServiceProvider;
    private final Provider resourceProvider;
    private final Provider settingsProvider;
    private final Provider shortTimeFormatterProvider;
    private final Provider timeFormatterProvider;
    private final Provider viewModelScopeProvider;

    /**
     * All eight parameters are raw Provider, so the compiler cannot catch a swap. The order must
     * match create and the casts in get(), or a mismatch shows up only when get() runs.
     */
    private NightLowResultViewModel_Factory(Provider viewModelScopeProvider, Provider nightLowServiceProvider, Provider cgmIdProvider, Provider timeFormatterProvider, Provider resourceProvider, Provider settingsProvider, Provider shortTimeFormatterProvider, Provider glucoseConcentrationFormatterProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.nightLowServiceProvider = nightLowServiceProvider;
        this.cgmIdProvider = cgmIdProvider;
        this.timeFormatterProvider = timeFormatterProvider;
        this.resourceProvider = resourceProvider;
        this.settingsProvider = settingsProvider;
        this.shortTimeFormatterProvider = shortTimeFormatterProvider;
        this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    }

    public static NightLowResultViewModel_Factory create(Provider viewModelScopeProvider, Provider nightLowServiceProvider, Provider cgmIdProvider, Provider timeFormatterProvider, Provider resourceProvider, Provider settingsProvider, Provider shortTimeFormatterProvider, Provider glucoseConcentrationFormatterProvider) {
        return new NightLowResultViewModel_Factory(viewModelScopeProvider, nightLowServiceProvider, cgmIdProvider, timeFormatterProvider, resourceProvider, settingsProvider, shortTimeFormatterProvider, glucoseConcentrationFormatterProvider);
    }

    /**
     * Constructs the view model from ready values. The parameter order mirrors the constructor,
     * with TimeFormatter and ShortTimeFormatter as separate arguments.
     */
    public static NightLowResultViewModel newInstance(ViewModelScope viewModelScope, NightLowService nightLowService, CgmId cgmId, TimeFormatter timeFormatter, ResourceProvider resourceProvider, CgmSettingsProvider cgmSettingsProvider, ShortTimeFormatter shortTimeFormatter, GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
        return new NightLowResultViewModel(viewModelScope, nightLowService, cgmId, timeFormatter, resourceProvider, cgmSettingsProvider, shortTimeFormatter, glucoseConcentrationFormatter);
    }

    /**
     * Each call builds a fresh view model and reads the CGM id from its provider at that moment,
     * so a factory kept around passes whatever id the provider returns on that call.
     */
    @Override
    public NightLowResultViewModel get() {
        return newInstance((ViewModelScope) this.viewModelScopeProvider.get(), (NightLowService) this.nightLowServiceProvider.get(), (CgmId) this.cgmIdProvider.get(), (TimeFormatter) this.timeFormatterProvider.get(), (ResourceProvider) this.resourceProvider.get(), (CgmSettingsProvider) this.settingsProvider.get(), (ShortTimeFormatter) this.shortTimeFormatterProvider.get(), (GlucoseConcentrationFormatter) this.glucoseConcentrationFormatterProvider.get());
    }
}
