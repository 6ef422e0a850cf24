/*
 * Builds GetBgMeterOptionsUseCase instances for Dagger. create keeps three providers, for
 * resources, enabled features and the meter definition. get resolves all three and passes them to
 * newInstance, which calls the use case constructor in that same argument order. The factory keeps
 * no instance, so each get call yields a new use case.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view.selectbgmeterscgmsensor;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsMeterDefinition;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBgMeterOptionsUseCase_Factory implements Factory<GetBgMeterOptionsUseCase> {
  /**
   * Held for the factory's lifetime and read only inside get.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<SimplifiedSettingsMeterDefinition> simplifiedSettingsMeterDefinitionProvider;

  private GetBgMeterOptionsUseCase_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<SimplifiedSettingsMeterDefinition> simplifiedSettingsMeterDefinitionProvider) {
    this.resourceProvider = resourceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.simplifiedSettingsMeterDefinitionProvider = simplifiedSettingsMeterDefinitionProvider;
  }

  @Override
  public GetBgMeterOptionsUseCase get() {
    // Each provider's get runs on every call, in declaration order: resources, then enabled
    // features, then meter definition.
    return newInstance(resourceProvider.get(), enabledFeatureProvider.get(), simplifiedSettingsMeterDefinitionProvider.get());
  }

  public static GetBgMeterOptionsUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<SimplifiedSettingsMeterDefinition> simplifiedSettingsMeterDefinitionProvider) {
    return new GetBgMeterOptionsUseCase_Factory(resourceProvider, enabledFeatureProvider, simplifiedSettingsMeterDefinitionProvider);
  }

  /**
   * Static, so callers that already hold the three objects can build the use case without wrapping
   * them in providers.
   */
  public static GetBgMeterOptionsUseCase newInstance(ResourceProvider resourceProvider,
      EnabledFeatureProvider enabledFeatureProvider,
      SimplifiedSettingsMeterDefinition simplifiedSettingsMeterDefinition) {
    return new GetBgMeterOptionsUseCase(resourceProvider, enabledFeatureProvider, simplifiedSettingsMeterDefinition);
  }
}
