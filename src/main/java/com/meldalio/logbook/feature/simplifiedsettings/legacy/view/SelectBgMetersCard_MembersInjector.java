/*
 * Sets the two dependency fields of a SelectBgMetersCard as a Dagger MembersInjector: a
 * feature-flag provider and a meter definition. create captures the providers. injectMembers reads
 * each provider once per call and hands the value to a static method that writes the card's field
 * directly.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsMeterDefinition;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds providers only, so values are resolved per injected card, not when the injector is
 * created.
 */
public final class SelectBgMetersCard_MembersInjector implements MembersInjector<SelectBgMetersCard> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<SimplifiedSettingsMeterDefinition> simplifiedSettingsMeterDefinitionProvider;

  private SelectBgMetersCard_MembersInjector(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<SimplifiedSettingsMeterDefinition> simplifiedSettingsMeterDefinitionProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.simplifiedSettingsMeterDefinitionProvider = simplifiedSettingsMeterDefinitionProvider;
  }

  public static MembersInjector<SelectBgMetersCard> create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<SimplifiedSettingsMeterDefinition> simplifiedSettingsMeterDefinitionProvider) {
    return new SelectBgMetersCard_MembersInjector(enabledFeatureProvider, simplifiedSettingsMeterDefinitionProvider);
  }

  /**
   * Sets the feature-flag provider before the meter definition. If the first provider throws, the
   * meter definition field stays unset.
   */
  @Override
  public void injectMembers(SelectBgMetersCard instance) {
    injectEnabledFeatureProvider(instance, enabledFeatureProvider.get());
    injectSimplifiedSettingsMeterDefinition(instance, simplifiedSettingsMeterDefinitionProvider.get());
  }

  /**
   * Direct field write from the same package, so the card's field cannot be private; a later call
   * overwrites the value.
   */
  public static void injectEnabledFeatureProvider(SelectBgMetersCard instance,
      EnabledFeatureProvider enabledFeatureProvider) {
    instance.enabledFeatureProvider = enabledFeatureProvider;
  }

  public static void injectSimplifiedSettingsMeterDefinition(SelectBgMetersCard instance,
      SimplifiedSettingsMeterDefinition simplifiedSettingsMeterDefinition) {
    instance.simplifiedSettingsMeterDefinition = simplifiedSettingsMeterDefinition;
  }
}
