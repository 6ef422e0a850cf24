/*
 * Builds GetBgMeterOptionsUseCase instances. get reads one ResourceProvider, one
 * EnabledFeatureProvider and one SimplifiedSettingsMeterDefinition from the stored Providers and
 * passes them to newInstance, which calls the use case's constructor. create and the constructor
 * only store the Providers, so no dependency is fetched until get runs.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view.selectbgmeterscgmsensor;

import dagger.internal.Provider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsMeterDefinition;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

public final class GetBgMeterOptionsUseCase_Factory implements Factory<GetBgMeterOptionsUseCase> {
    private final Provider<EnabledFeatureProvider> enabledFeatureProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<SimplifiedSettingsMeterDefinition> simplifiedSettingsMeterDefinitionProvider;

    /**
     * Parameters come in the order resource, enabled feature, meter definition, which matches the
     * use case's constructor but not the field declarations above.
     */
    public GetBgMeterOptionsUseCase_Factory(Provider<ResourceProvider> resourceProvider, Provider<EnabledFeatureProvider> enabledFeatureProvider, Provider<SimplifiedSettingsMeterDefinition> simplifiedSettingsMeterDefinitionProvider) {
        this.resourceProvider = resourceProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.simplifiedSettingsMeterDefinitionProvider = simplifiedSettingsMeterDefinitionProvider;
    }

    public GetBgMeterOptionsUseCase get() {
        // Every call fetches fresh values from the three Providers and constructs a new use case,
        // and nothing is cached here.
        return newInstance(this.resourceProvider.get(), this.enabledFeatureProvider.get(), this.simplifiedSettingsMeterDefinitionProvider.get());
    }

    public static GetBgMeterOptionsUseCase_Factory create(Provider<ResourceProvider> resourceProvider, Provider<EnabledFeatureProvider> enabledFeatureProvider, Provider<SimplifiedSettingsMeterDefinition> simplifiedSettingsMeterDefinitionProvider) {
        return new GetBgMeterOptionsUseCase_Factory(resourceProvider, enabledFeatureProvider, simplifiedSettingsMeterDefinitionProvider);
    }

    /**
     * Lets a caller build the use case from values already at hand, without any Provider.
     */
    public static GetBgMeterOptionsUseCase newInstance(ResourceProvider resourceProvider, EnabledFeatureProvider enabledFeatureProvider, SimplifiedSettingsMeterDefinition simplifiedSettingsMeterDefinition) {
        return new GetBgMeterOptionsUseCase(resourceProvider, enabledFeatureProvider, simplifiedSettingsMeterDefinition);
    }
}
