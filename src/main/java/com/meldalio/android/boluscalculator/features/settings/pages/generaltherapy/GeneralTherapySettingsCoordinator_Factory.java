/*
 * Builds a GeneralTherapySettingsCoordinator for Dagger from three providers: a blood sugar
 * formatter, a resource provider and the bolus settings repository. create() only stores the
 * providers. Each get() call pulls one value from every provider and passes them to newInstance(),
 * which calls the constructor, so every get() yields a new coordinator object.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy;

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeneralTherapySettingsCoordinator_Factory implements Factory {
    private final Provider bloodSugarFormatterProvider;
    private final Provider bolusSettingsRepositoryProvider;
    private final Provider resourceProvider;

    /**
     * Parameters are stored by position, not by field order: formatter, then resources, then
     * repository. The fields are raw Provider types, so if two providers were swapped the compiler
     * would not catch it, and get() would fail with a ClassCastException.
     */
    private GeneralTherapySettingsCoordinator_Factory(Provider<BloodSugarFormatter> provider, Provider<ResourceProvider> provider2, Provider<BolusSettingsRepository> provider3) {
        this.bloodSugarFormatterProvider = provider;
        this.resourceProvider = provider2;
        this.bolusSettingsRepositoryProvider = provider3;
    }

    public static GeneralTherapySettingsCoordinator_Factory create(Provider<BloodSugarFormatter> provider, Provider<ResourceProvider> provider2, Provider<BolusSettingsRepository> provider3) {
        return new GeneralTherapySettingsCoordinator_Factory(provider, provider2, provider3);
    }

    @Override
    public GeneralTherapySettingsCoordinator get() {
        // The casts restore the types that the raw fields lose, and the argument order must match
        // the coordinator constructor that newInstance() calls.
        return newInstance((BloodSugarFormatter) this.bloodSugarFormatterProvider.get(), (ResourceProvider) this.resourceProvider.get(), (BolusSettingsRepository) this.bolusSettingsRepositoryProvider.get());
    }

    public static GeneralTherapySettingsCoordinator newInstance(BloodSugarFormatter bloodSugarFormatter, ResourceProvider resourceProvider, BolusSettingsRepository bolusSettingsRepository) {
        return new GeneralTherapySettingsCoordinator(bloodSugarFormatter, resourceProvider, bolusSettingsRepository);
    }
}
