/*
 * Creates the alarm profile validator from a resource provider and a glucose concentration
 * formatter. Both dependencies are resolved only in get and forwarded through newInstance. The
 * edit-profile view's injector in this document also takes a validator and a formatter of the same
 * formatter type.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.validation;

import javax.inject.Provider;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

public final class AlarmProfileValidator_Factory implements Factory<AlarmProfileValidator> {
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

    public AlarmProfileValidator_Factory(Provider<ResourceProvider> resourceProvider, Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
        this.resourceProvider = resourceProvider;
        this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    }

    @Override
    public AlarmProfileValidator get() {
        // The resource provider is passed first and the formatter second, matching the constructor
        // call in newInstance. Each call builds a new validator.
        return newInstance(this.resourceProvider.get(), this.glucoseConcentrationFormatterProvider.get());
    }

    public static AlarmProfileValidator_Factory create(Provider<ResourceProvider> resourceProvider, Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
        return new AlarmProfileValidator_Factory(resourceProvider, glucoseConcentrationFormatterProvider);
    }

    /**
     * Lets callers that already hold both values build a validator without going through
     * providers.
     */
    public static AlarmProfileValidator newInstance(ResourceProvider resourceProvider, GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
        return new AlarmProfileValidator(resourceProvider, glucoseConcentrationFormatter);
    }
}
