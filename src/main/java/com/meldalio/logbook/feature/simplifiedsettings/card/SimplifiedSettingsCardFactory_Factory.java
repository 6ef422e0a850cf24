/*
 * Builds SimplifiedSettingsCardFactory objects from nine Provider fields set once in the
 * constructor. Each get() resolves all nine providers in the order the target constructor expects.
 * It passes the values to newInstance, which constructs a new SimplifiedSettingsCardFactory on
 * every call. Three of the dependencies are nested AgpResourceProvider types (Picker, PickerOffset
 * and SimplifiedSettings) and are told apart only by those types. create wraps the constructor for
 * callers holding providers; newInstance is for callers that already hold the nine values.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card;

import com.meldalio.logbook.common.agpcolors.AgpResourceProvider;
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase;
import com.meldalio.logbook.common.device.api.SupportedDevices;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.therapydeviceconfiguration.GetAvailableSettingsGlucoseSensorsUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimplifiedSettingsCardFactory_Factory implements Factory<SimplifiedSettingsCardFactory> {
  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Despite its name, this field is a Provider of EnabledFeatureProvider, so calling get() on it
   * yields the feature provider object itself.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SupportedDevices> supportedDevicesProvider;

  private final Provider<GetAvailableSettingsGlucoseSensorsUseCase> getGlucoseSensorsProvider;

  private final Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider;

  /**
   * Named agpResourceProvider but typed for AgpResourceProvider.Picker; the type, not the name,
   * decides what is injected here.
   */
  private final Provider<AgpResourceProvider.Picker> agpResourceProvider;

  private final Provider<AgpResourceProvider.PickerOffset> agpPickerOffsetProvider;

  private final Provider<AgpResourceProvider.SimplifiedSettings> agpSimplifiedSettingsResourceProvider;

  /**
   * Stores providers only; no dependency is created until get() is called, so constructing the
   * factory is cheap and has no effect on the dependencies.
   */
  public SimplifiedSettingsCardFactory_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SupportedDevices> supportedDevicesProvider,
      Provider<GetAvailableSettingsGlucoseSensorsUseCase> getGlucoseSensorsProvider,
      Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider,
      Provider<AgpResourceProvider.Picker> agpResourceProvider,
      Provider<AgpResourceProvider.PickerOffset> agpPickerOffsetProvider,
      Provider<AgpResourceProvider.SimplifiedSettings> agpSimplifiedSettingsResourceProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.resourceProvider = resourceProvider;
    this.supportedDevicesProvider = supportedDevicesProvider;
    this.getGlucoseSensorsProvider = getGlucoseSensorsProvider;
    this.isAgpEnabledUseCaseProvider = isAgpEnabledUseCaseProvider;
    this.agpResourceProvider = agpResourceProvider;
    this.agpPickerOffsetProvider = agpPickerOffsetProvider;
    this.agpSimplifiedSettingsResourceProvider = agpSimplifiedSettingsResourceProvider;
  }

  @Override
  public SimplifiedSettingsCardFactory get() {
    // All nine providers are asked in turn on every call. The three Agp arguments come last, as
    // Picker, PickerOffset, then SimplifiedSettings, matching the parameter order of newInstance;
    // reordering either side without the other would hand values to the wrong parameters.
    return newInstance(userPreferencesProvider.get(), enabledFeatureProvider.get(), resourceProvider.get(), supportedDevicesProvider.get(), getGlucoseSensorsProvider.get(), isAgpEnabledUseCaseProvider.get(), agpResourceProvider.get(), agpPickerOffsetProvider.get(), agpSimplifiedSettingsResourceProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor.
   */
  public static SimplifiedSettingsCardFactory_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SupportedDevices> supportedDevicesProvider,
      Provider<GetAvailableSettingsGlucoseSensorsUseCase> getGlucoseSensorsProvider,
      Provider<IsAgpEnabledUseCase> isAgpEnabledUseCaseProvider,
      Provider<AgpResourceProvider.Picker> agpResourceProvider,
      Provider<AgpResourceProvider.PickerOffset> agpPickerOffsetProvider,
      Provider<AgpResourceProvider.SimplifiedSettings> agpSimplifiedSettingsResourceProvider) {
    return new SimplifiedSettingsCardFactory_Factory(userPreferencesProvider, enabledFeatureProvider, resourceProvider, supportedDevicesProvider, getGlucoseSensorsProvider, isAgpEnabledUseCaseProvider, agpResourceProvider, agpPickerOffsetProvider, agpSimplifiedSettingsResourceProvider);
  }

  /**
   * Passes the arguments straight to the SimplifiedSettingsCardFactory constructor. The parameter
   * named getGlucoseSensors is the GetAvailableSettingsGlucoseSensorsUseCase, and
   * agpResourceProvider is the Picker.
   */
  public static SimplifiedSettingsCardFactory newInstance(UserPreferences userPreferences,
      EnabledFeatureProvider enabledFeatureProvider, ResourceProvider resourceProvider,
      SupportedDevices supportedDevices,
      GetAvailableSettingsGlucoseSensorsUseCase getGlucoseSensors,
      IsAgpEnabledUseCase isAgpEnabledUseCase, AgpResourceProvider.Picker agpResourceProvider,
      AgpResourceProvider.PickerOffset agpPickerOffset,
      AgpResourceProvider.SimplifiedSettings agpSimplifiedSettingsResourceProvider) {
    return new SimplifiedSettingsCardFactory(userPreferences, enabledFeatureProvider, resourceProvider, supportedDevices, getGlucoseSensors, isAgpEnabledUseCase, agpResourceProvider, agpPickerOffset, agpSimplifiedSettingsResourceProvider);
  }
}
