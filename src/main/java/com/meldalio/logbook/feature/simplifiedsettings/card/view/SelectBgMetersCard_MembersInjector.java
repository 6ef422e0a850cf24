/*
 * Fills the two dependency fields of a SelectBgMetersCard that was built elsewhere. injectMembers
 * fetches one EnabledFeatureProvider and one SimplifiedSettingsMeterDefinition from the stored
 * Providers, then passes each to a static setter that assigns the card's field directly. Until
 * injectMembers has run on a card, the card should not rely on either field.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view;

import dagger.internal.Provider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsMeterDefinition;
import dagger.MembersInjector;

public final class SelectBgMetersCard_MembersInjector implements MembersInjector<SelectBgMetersCard> {
    private final Provider<EnabledFeatureProvider> enabledFeatureProvider;
    private final Provider<SimplifiedSettingsMeterDefinition> simplifiedSettingsMeterDefinitionProvider;

    /**
     * Only stores the Providers and fetches nothing here, so every later injectMembers call asks
     * them again.
     */
    public SelectBgMetersCard_MembersInjector(Provider<EnabledFeatureProvider> enabledFeatureProvider, Provider<SimplifiedSettingsMeterDefinition> simplifiedSettingsMeterDefinitionProvider) {
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.simplifiedSettingsMeterDefinitionProvider = simplifiedSettingsMeterDefinitionProvider;
    }

    public static MembersInjector<SelectBgMetersCard> create(Provider<EnabledFeatureProvider> enabledFeatureProvider, Provider<SimplifiedSettingsMeterDefinition> simplifiedSettingsMeterDefinitionProvider) {
        return new SelectBgMetersCard_MembersInjector(enabledFeatureProvider, simplifiedSettingsMeterDefinitionProvider);
    }

    public void injectMembers(SelectBgMetersCard selectBgMetersCard) {
        injectEnabledFeatureProvider(selectBgMetersCard, (EnabledFeatureProvider) this.enabledFeatureProvider.get());
        injectSimplifiedSettingsMeterDefinition(selectBgMetersCard, (SimplifiedSettingsMeterDefinition) this.simplifiedSettingsMeterDefinitionProvider.get());
    }

    /**
     * Assigns the field directly, so the card's field must stay non-private and in this package.
     * Because it is static, a caller can also set the value without any Provider.
     */
    public static void injectEnabledFeatureProvider(SelectBgMetersCard selectBgMetersCard, EnabledFeatureProvider enabledFeatureProvider) {
        selectBgMetersCard.enabledFeatureProvider = enabledFeatureProvider;
    }

    public static void injectSimplifiedSettingsMeterDefinition(SelectBgMetersCard selectBgMetersCard, SimplifiedSettingsMeterDefinition simplifiedSettingsMeterDefinition) {
        selectBgMetersCard.simplifiedSettingsMeterDefinition = simplifiedSettingsMeterDefinition;
    }
}
